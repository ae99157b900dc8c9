/*
 * Loads the 38 inventory strings from a bundled German resource when built, serves them by index,
 * and frees them on release.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

public final class InventoryTexts 
{
	private String[] texts;
    /**
     * Kept as fields, unlike the other text loaders; after a full read both are closed or dropped
     * and set to null.
     */
    private InputStream inputStream = null;
    private DataInputStream dataInputStream;
    
    public InventoryTexts()
    {
    	this.texts = new String[38];
        
        try
        {
            this.inputStream = this.getClass().getResourceAsStream("/data/lang/de/ModInventory.lang");
            this.dataInputStream = new DataInputStream(inputStream);

            for(int loop = 0; loop < this.texts.length; loop++)
            {
                // Each readUTF takes a two-byte length and then that many bytes of modified UTF-8,
                // so the file must hold the strings back to back in index order.
                this.texts[loop] = this.dataInputStream.readUTF();
            }
            
            // Resource freigeben
            this.dataInputStream.close();
            this.dataInputStream = null;
            this.inputStream = null;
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
