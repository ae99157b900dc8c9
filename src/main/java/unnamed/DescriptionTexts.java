/*
 * Reads a fixed count of 212 description strings from a bundled German resource at construction
 * and returns them by index until release nulls them.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

public final class DescriptionTexts
{
	private String[] texts = new String[212];


	public DescriptionTexts()
	{
		InputStream inputStream = null;
		DataInputStream dataInputStream;

		try
		{
			inputStream = getClass().getResourceAsStream("/data/lang/de/Descriptions.lang");
			dataInputStream = new DataInputStream(inputStream);

			for (int loop = 0; loop < texts.length; loop++)
			{
				texts[loop] = dataInputStream.readUTF();
			}

			dataInputStream.close();
		}
		catch (Exception exception)
		{
			// Any read failure, including a missing resource, puts the placeholder in all 212
			// entries, even ones already read.
			for (int loop = 0; loop < texts.length; loop++)
			{
				texts[loop] = "<ERROR|LANG>";
			}
		}
	}

	public final String getText (int index)
	{
		return texts[index];
	}

	public final void release()
	{
		if (texts != null)
		{
			for (int loop = 0; loop < texts.length; loop++)
			{
				if(texts[loop] != null)
				{
					texts[loop] = null;
				}
			}
		}

		texts = null;
	}
}
