/*
 * Drives StepTimer through a subclass that records its callbacks. Key codes map to flag bits and
 * report applyFlag and clearFlag, while unknown codes only change lastCommand. resetFlags zeroes
 * both the bits and the last command. updateFlags pauses and resumes elapsedTime while the static
 * TimeAccumulator.total keeps advancing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StepTimerTest
{
	/**
	 * A caller's screen: records what the callbacks get.
	 */
	private static final class Screen extends StepTimer
	{
		/**
		 * Each list keeps the callback arguments in call order, so assertions can check both count
		 * and sequence.
		 */
		final List<Integer> applied = new ArrayList<Integer>();
		final List<Integer> cleared = new ArrayList<Integer>();
		final List<Long> timeFlags = new ArrayList<Long>();

		public int getMode() { return 0; }
		public void onStart() {}
		public void applyFlag(int flag) { this.applied.add(flag); }
		public void clearFlag(int flag) { this.cleared.add(flag); }
		public void onTimeFlag(long clearedFlags) { this.timeFlags.add(clearedFlags); }
		public void onStop() {}
		public void onPause() {}
		public void onResume() {}
	}

	@Test
	public void codesSetTheirBitAndAnyCodeOfASharedBitClearsIt()
	{
		Screen screen = new Screen();
		screen.setCommand(48);
		assertEquals(1, screen.flagBits);
		assertEquals(List.of(1), screen.applied);
		assertEquals(48, screen.lastCommand);

		// Codes -1, 50 and 122 all set bit 32768, and releasing any one of them clears it. Bit 1
		// from code 48 survives every round, and cleared gains one 32768 per round, giving three
		// entries.
		for (int release : new int[] { -1, 50, 122 })
		{
			screen.setCommand(-1);
			screen.setCommand(50);
			screen.setCommand(122);
			assertEquals(1 | 32768, screen.flagBits);
			screen.clearCommand(release);
			assertEquals(1, screen.flagBits);
		}
		assertEquals(List.of(32768, 32768, 32768), screen.cleared);
	}

	@Test
	public void unknownCodeIsOnlyRecordedAndResetClearsAll()
	{
		Screen screen = new Screen();
		// Code 35 sets bit 2048. Code 7 maps to no bit, so it only replaces lastCommand.
		screen.setCommand(35);
		screen.setCommand(7);
		assertEquals(2048, screen.flagBits);
		assertEquals(List.of(2048), screen.applied);
		assertEquals(7, screen.lastCommand);
		// Releasing an unmapped code leaves flagBits unchanged and triggers no clearFlag callback.
		screen.clearCommand(7);
		assertEquals(2048, screen.flagBits);
		assertTrue(screen.cleared.isEmpty());

		screen.resetFlags();
		assertEquals(0, screen.flagBits);
		assertEquals(0, screen.lastCommand);
	}

	@Test
	public void pauseStopsElapsedTimeOnlyAndResumeRestartsTheClock() throws InterruptedException
	{
		Screen screen = new Screen();
		screen.start();
		Thread.sleep(5);
		// The total is read just before tick because TimeAccumulator is static and shared with
		// other timers.
		long total = TimeAccumulator.total;
		screen.tick();
		assertTrue(screen.lastDelta >= 5);
		assertEquals(screen.lastDelta, screen.elapsedTime);
		assertEquals(total + screen.lastDelta, TimeAccumulator.total);

		screen.updateFlags(2L, 0L);
		long elapsed = screen.elapsedTime;
		Thread.sleep(5);
		total = TimeAccumulator.total;
		screen.tick();
		assertEquals(elapsed, screen.elapsedTime);
		assertEquals(total + screen.lastDelta, TimeAccumulator.total);

		screen.updateFlags(0L, 2L);
		// Resuming sets previousTickTime equal to lastTickTime and lastDelta to 1. onTimeFlag has
		// recorded the cleared masks 0 and then 2.
		assertEquals(1L, screen.lastDelta);
		assertEquals(screen.previousTickTime, screen.lastTickTime);
		assertEquals(List.of(0L, 2L), screen.timeFlags);
		screen.tick();
		assertEquals(elapsed + screen.lastDelta, screen.elapsedTime);
	}

	@Test
	public void tickInTheSameMillisecondGivesOne()
	{
		Screen screen = new Screen();
		screen.start();
		// The loop repeats until two ticks land in the same millisecond, where lastDelta is 1
		// rather than 0.
		do
		{
			screen.tick();
		}
		while (screen.lastTickTime != screen.previousTickTime);
		assertEquals(1L, screen.lastDelta);
	}
}
