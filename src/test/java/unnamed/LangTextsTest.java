/*
 * Checks that every text class returns its first and last expected entries as labelled strings,
 * and that release makes any later getText call throw NullPointerException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class LangTextsTest
{
	@Test
	public void everyChapterReadsItsWholeFile()
	{
		// Chapters 1 to 9 are covered. Their lengths come from chapterLengths[chapter - 1], so
		// chapter 3's last index is chapterLengths[2] - 1.
		for (int chapter = 1; chapter <= 9; chapter++)
		{
			ChapterTexts texts = new ChapterTexts(chapter);
			int last = ChapterTexts.chapterLengths[chapter - 1] - 1;
			// The label is built as "Chapter0" plus the number, which only matches for
			// single-digit chapters.
			assertEquals("Chapter0" + chapter + " 0", texts.getText(0));
			assertEquals("Chapter0" + chapter + " " + last, texts.getText(last));
			texts.release();
			assertThrows(NullPointerException.class, () -> texts.getText(0));
			// After release, the bonusLow and bonusTop fields are also expected to be null.
			assertNull(texts.bonusLow);
			assertNull(texts.bonusTop);
		}
	}

	@Test
	public void descriptionTexts()
	{
		DescriptionTexts texts = new DescriptionTexts();
		assertEquals("Descriptions 0", texts.getText(0));
		// Index 211 is the highest description entry this test expects to read.
		assertEquals("Descriptions 211", texts.getText(211));
		texts.release();
		assertThrows(NullPointerException.class, () -> texts.getText(0));
	}

	@Test
	public void inventoryTexts()
	{
		InventoryTexts texts = new InventoryTexts();
		assertEquals("ModInventory 0", texts.getText(0));
		assertEquals("ModInventory 37", texts.getText(37));
		texts.release();
		assertThrows(NullPointerException.class, () -> texts.getText(0));
	}

	@Test
	public void modShopTexts()
	{
		ModShopTexts texts = new ModShopTexts();
		assertEquals("ModShop 0", texts.getText(0));
		assertEquals("ModShop 39", texts.getText(39));
		texts.release();
		assertThrows(NullPointerException.class, () -> texts.getText(0));
	}

	@Test
	public void skillTexts()
	{
		SkillTexts texts = new SkillTexts();
		assertEquals("ModSkills 0", texts.getText(0));
		assertEquals("ModSkills 44", texts.getText(44));
		texts.release();
		assertThrows(NullPointerException.class, () -> texts.getText(0));
	}
}
