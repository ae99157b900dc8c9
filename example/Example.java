/*
 * Prints entries from the chapter, description, inventory, mod shop and skill text classes, then
 * drives a minimal StepTimer subclass with key codes and timed ticks. After each step it prints
 * flagBits, elapsedTime and the global TimeAccumulator.total.
 */
import unnamed.ChapterTexts;
import unnamed.DescriptionTexts;
import unnamed.InventoryTexts;
import unnamed.ModShopTexts;
import unnamed.SkillTexts;
import unnamed.StepTimer;
import unnamed.TimeAccumulator;

/**
 * A caller's part: loads texts, and drives a StepTimer subclass with key codes and ticks.
 */
public class Example
{
	/**
	 * The overrides do nothing except print what the flag callbacks receive. getMode always
	 * reports 0.
	 */
	static final class Screen extends StepTimer
	{
		public int getMode() { return 0; }
		public void onStart() {}
		public void applyFlag(int flag) { System.out.println("applyFlag " + flag); }
		public void clearFlag(int flag) { System.out.println("clearFlag " + flag); }
		public void onTimeFlag(long clearedFlags) { System.out.println("onTimeFlag " + clearedFlags); }
		public void onStop() {}
		public void onPause() {}
		public void onResume() {}
	}

	public static void main(String[] args) throws InterruptedException
	{
		ChapterTexts chapter = new ChapterTexts(1);
		// chapterLengths is indexed from zero, so chapter 1 takes its length from slot 0.
		for (int loop = 0; loop < ChapterTexts.chapterLengths[0]; loop++)
		{
			System.out.println(chapter.getText(loop));
		}
		// Release comes after the loop because getText throws NullPointerException once the texts
		// are released.
		chapter.release();
		System.out.println(new DescriptionTexts().getText(0));
		System.out.println(new InventoryTexts().getText(0));
		System.out.println(new ModShopTexts().getText(0));
		System.out.println(new SkillTexts().getText(0));

		Screen screen = new Screen();
		// Code -1 sets bit 32768. Code 122 shares that bit, so clearCommand(122) below clears it.
		screen.setCommand(-1);
		screen.setCommand(53);
		System.out.println("flagBits " + screen.flagBits);
		screen.clearCommand(122);
		System.out.println("flagBits " + screen.flagBits);

		screen.start();
		Thread.sleep(20);
		screen.tick();
		System.out.println("elapsedTime " + screen.elapsedTime + ", total " + TimeAccumulator.total);
		// Mask 2 pauses elapsedTime, while tick keeps adding each delta to the static total.
		// updateFlags(0L, 2L) later clears the mask and resumes.
		screen.updateFlags(2L, 0L);
		Thread.sleep(20);
		screen.tick();
		System.out.println("paused: elapsedTime " + screen.elapsedTime + ", total " + TimeAccumulator.total);
		screen.updateFlags(0L, 2L);
		Thread.sleep(20);
		screen.tick();
		System.out.println("resumed: elapsedTime " + screen.elapsedTime + ", total " + TimeAccumulator.total);
	}
}
