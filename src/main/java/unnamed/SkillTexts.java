/*
 * Loads 45 skill strings from a bundled German resource when constructed; getText returns one by
 * index and release drops them all.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

public final class SkillTexts {

	private String[] texts;
	
	public SkillTexts()
	{
		this.texts = new String[45];
        
        InputStream inputStream = null;
        DataInputStream dataInputStream;
        
        try
        {
            inputStream = this.getClass().getResourceAsStream("/data/lang/de/ModSkills.lang");
            dataInputStream = new DataInputStream(inputStream);

            // Reads exactly 45 records; any bytes after the last one are ignored.
            for(int loop = 0; loop < this.texts.length; loop++)
            {
                this.texts[loop] = dataInputStream.readUTF();
            }
            
            dataInputStream.close();
       }
       catch (Exception e)
       {
    	   for(int loop = 0; loop < this.texts.length; loop++)
           {
               this.texts[loop] = "<ERROR|LANG>";
           }
       }
	}
	
	public final String getText (int index)
    {
    	// Valid indexes run from 0 to 44; after release the array is null and this call throws
    	// NullPointerException.
    	return this.texts[index];
    }
	
	public final void release()
    {
    	if (this.texts != null )
    	{
    		for (int loop = 0; loop < this.texts.length; loop++) 
    		{
    			if(this.texts[loop] != null)
    			{
    				this.texts[loop] = null;
    			}
    		}
    	}
    	
    	this.texts = null;
    }
}
