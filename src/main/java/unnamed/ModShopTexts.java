/*
 * Loads 40 shop strings from a bundled German resource at construction and hands them out by index
 * until release clears them.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

public final class ModShopTexts 
{
	private String[] texts = new String[40];

    
    public ModShopTexts()
    {
        InputStream inputStream = null;
        DataInputStream dataInputStream;
        
        try
        {
            inputStream = this.getClass().getResourceAsStream("/data/lang/de/ModShop.lang");
            dataInputStream = new DataInputStream(inputStream);

            for(int loop = 0; loop < this.texts.length; loop++)
            {
                // Strings must appear in the file in index order, each as a length-prefixed
                // modified UTF-8 record.
                this.texts[loop] = dataInputStream.readUTF();
            }
            
            dataInputStream.close();
       }
       catch (Exception e)
       {
    	   for(int loop = 0; loop < this.texts.length; loop++)
           {
               // Any exception, such as a missing resource or a file with fewer than 40 records,
               // leaves every slot holding the placeholder.
               this.texts[loop] = "<ERROR|LANG>";
           }
       }
    }
    
    public final String getText (int index)
    {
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
