/*
 * Loads the strings of one chapter from a bundled German language resource and serves them by
 * index, alongside per-chapter tables of nine values. The constructor reads the whole file up
 * front, getText indexes the array, and release drops the strings and the instance tables, after
 * which getText can no longer be used.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

public final class ChapterTexts
{
	private String[] texts;
	
	/**
	 * Number of strings read per chapter, indexed by chapter minus one; chapter 2 reads 25
	 * strings.
	 */
	public static final short[] chapterLengths = { 9, 25, 35, 28, 40, 47, 55, 45, 21 };
	
	/**
	 * Nine entries each, one per chapter slot as in chapterLengths; release nulls these instance
	 * tables but leaves the static bonusBase.
	 */
	public short[] zeroBonuses 	= 		{ 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	public short[] bonusLow  	= 		{ -1, 14, 19, 16, 22, 29, 32, 29, 14 };
	public short[] bonusMid 	= 		{ 4, 17, 25, 18, 25, 33, 35, 35, 15 };
	public short[] bonusHigh  	= 		{ 5, 21, 27, 23, 32, 38, 44, 39, 18 };
	public short[] bonusTop  	= 		{ 7, 23, 32, 26, 37, 43, 52, 43, 19 };
	public static final short[] bonusBase = 	{ 8, 24, 33, 27, 38, 44, 53, 44, 21 };
	
	
	public ChapterTexts(int chapter)
	{
		InputStream inputStream = null;
        DataInputStream dataInputStream;
        String paddedChapter = "";
        
        // Pads to two digits, so chapter 3 opens Chapter03.lang.
        if(chapter < 10)
        {
        	paddedChapter = "0" + chapter;
        }
        else
        {
        	paddedChapter = "" + chapter;
        }
        
        try
        {
            inputStream = this.getClass().getResourceAsStream("/data/lang/de/Chapter" + paddedChapter + ".lang");
            dataInputStream = new DataInputStream(inputStream);
            
            texts = new String[chapterLengths[chapter-1]];
            
            for(int loop = 0; loop < this.texts.length; loop++)
            {
                this.texts[loop] = dataInputStream.readUTF();
            }
            
            dataInputStream.close();
       }
       catch (Exception e)
       {
    	   // A missing resource or a short file ends up here, and every slot, including any
    	   // already read, gets the placeholder.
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
    	
    	this.zeroBonuses = null;
    	this.bonusLow = null;
    	this.bonusMid = null;
    	this.bonusHigh = null;
    	this.bonusTop = null;
    }
}
