/*
 * Tracks input state and a millisecond clock for a subclass that reacts through abstract hooks.
 * setCommand and clearCommand map command codes to single bits in flagBits and report each bit to
 * applyFlag or clearFlag after the mask changes. A separate long mask, flags, is changed through
 * updateFlags, and its value 2 freezes elapsedTime while tick keeps measuring frame deltas. start
 * should run before the first tick so that the tick base holds a real time rather than zero.
 */
package unnamed;

public abstract class StepTimer
{
	/**
	 * Separate from flagBits; only updateFlags and clearFlagBits change it, and tick reads its
	 * value-2 bit.
	 */
	private long flags;
	/**
	 * One bit per logical input, built by setCommand and cleared by clearCommand; several command
	 * codes share a bit.
	 */
	public int flagBits;
	
	public int lastCommand;
	public long lastTickTime;
	public long previousTickTime;
	public long elapsedTime;
	public long lastDelta;

	public abstract int getMode();

	public abstract void onStart();

	public abstract void applyFlag(int flag);

	public abstract void clearFlag(int flag);

	public abstract void onTimeFlag(long clearedFlags);

	public abstract void onStop();

	public abstract void onPause();

	public abstract void onResume();

	/**
	 * Zeroes flagBits without calling clearFlag, so the subclass is not told which bits dropped.
	 */
	public final void resetFlags()
	{
		this.flagBits = 0;
		this.lastCommand = 0;
	}

	/**
	 * Stores the code even when it matches no case; unknown codes change no bit and call no hook.
	 * Codes 48 to 57, 35 and 42 are the character codes of the digits, # and *.
	 */
	public final void setCommand (int command)
	{
		this.lastCommand = command;
		
		switch(command) {
		
			case -999:
				this.flagBits |= 524288;
				this.applyFlag(524288);
			break;
			
			case -666:
				this.flagBits |= 1048576;
				this.applyFlag(1048576);
			break;
			
			case -11:
				this.flagBits |= 2097152;
				this.applyFlag(2097152);
			break;
			
			case -10:
				this.flagBits |= 8388608;
				this.applyFlag(8388608);
			break;
			
			case -8:
				this.flagBits |= 4194304;
				this.applyFlag(4194304);
			break;
			
			case -7:
				this.flagBits |= 262144;
				this.applyFlag(262144);
			break;
			
			case -6:
				this.flagBits |= 131072;
				this.applyFlag(131072);
			break;
			
			case -5:
			case 103:
			case 104:
				this.flagBits |= 4096;
				this.applyFlag(4096);
			break;
			
			case -4:
			case 106:
			case 107:
				this.flagBits |= 16384;
				this.applyFlag(16384);
			break;
			
			case -3:
			case 100:
			case 102:
				this.flagBits |= 8192;
				this.applyFlag(8192);
			break;
			
			case -2:
			case 98:
			case 118:
				this.flagBits |= 65536;
				this.applyFlag(65536);
			break;
			
			// Codes -1, 116, 121, 122 and the digit code 50 below all set the same 32768 bit.
			case -1:
			case 116:
			case 121:
			case 122:
				this.flagBits |= 32768;
				this.applyFlag(32768);
			break;
			
			case 35: // #
				this.flagBits |= 2048;
				this.applyFlag(2048);
			break;
			
			case 42: // *
				this.flagBits |= 1024;
				this.applyFlag(1024);
			break;

			case 48: // 0
				this.flagBits |= 1;
				this.applyFlag(1);
				break;

			case 49: // 1
				this.flagBits |= 2;
				this.applyFlag(2);
				break;

			case 50: // 2
				this.flagBits |= 32768;
				this.applyFlag(32768);
				break;

			case 51: // 3
				this.flagBits |= 8;
				this.applyFlag(8);
				break;

			case 52: // 4
				this.flagBits |= 8192;
				this.applyFlag(8192);
				break;

			case 53: // 5
				this.flagBits |= 4096;
				this.applyFlag(4096);
				break;

			case 54: // 6
				this.flagBits |= 16384;
				this.applyFlag(16384);
				break;

			case 55: // 7
				this.flagBits |= 128;
				this.applyFlag(128);
				break;
				
			case 56: // 8
				this.flagBits |= 65536;
				this.applyFlag(65536);
				break;
				
			case 57: // 9
				this.flagBits |= 512;
				this.applyFlag(512);
				break;
		}	
	}

	/**
	 * Mirror of setCommand, but lastCommand is left unchanged. Because codes share bits, clearing
	 * one code of a group clears the bit for all of them; clearCommand(50) after setCommand(-1)
	 * leaves 32768 cleared.
	 */
	public final void clearCommand (int command)
	{
		switch(command) {
			case -999:
				this.flagBits &= ~524288;
				this.clearFlag(524288);
			break;
			
			case -666:
				this.flagBits &= ~1048576;
				this.clearFlag(1048576);
			break;
			
			case -11:
				this.flagBits &= ~2097152;
				this.clearFlag(2097152);
			break;
			
			case -10:
				this.flagBits &= ~8388608;
				this.clearFlag(8388608);
			break;
			
			case -8:
				this.flagBits &= ~4194304;
				this.clearFlag(4194304);
			break;
			
			case -7:
				this.flagBits &= ~262144;
				this.clearFlag(262144);
			break;
			
			case -6:
				this.flagBits &= ~131072;
				this.clearFlag(131072);
			break;
			
			case -5:
			case 103:
			case 104:
				this.flagBits &= ~4096;
				this.clearFlag(4096);
			break;
			
			
			case -4:
			case 106:
			case 107:
				this.flagBits &= ~16384;
				this.clearFlag(16384);
			break;
			
			case -3:
			case 100:
			case 102:
				this.flagBits &= ~8192;
				this.clearFlag(8192);
			break;
			
			case -2:
			case 98:
			case 118:
				this.flagBits &= ~65536;
				this.clearFlag(65536);
			break;
			
			case -1:
			case 116:
			case 121:
			case 122:
				this.flagBits &= ~32768;
				this.clearFlag(32768);
			break;
			
			case 35: // #
				this.flagBits &= ~2048;
				this.clearFlag(2048);
			break;
			
			case 42: // *
				this.flagBits &= ~1024;
				this.clearFlag(1024);
			break;

			case 48: // 0
				this.flagBits &= ~1;
				this.clearFlag(1);
				break;

			case 49: // 1
				this.flagBits &= ~2;
				this.clearFlag(2);
				break;

			case 50: // 2
				this.flagBits &= ~32768;
				this.clearFlag(32768);
				break;

			case 51: // 3
				this.flagBits &= ~8;
				this.clearFlag(8);
				break;

			case 52: // 4
				this.flagBits &= ~8192;
				this.clearFlag(8192);
				break;

			case 53: // 5
				this.flagBits &= ~4096;
				this.clearFlag(4096);
				break;

			case 54: // 6
				this.flagBits &= ~16384;
				this.clearFlag(16384);
				break;

			case 55: // 7
				this.flagBits &= ~128;
				this.clearFlag(128);
				break;
				
			case 56: // 8
				this.flagBits &= ~65536;
				this.clearFlag(65536);
				break;
				
			case 57: // 9
				this.flagBits &= ~512;
				this.clearFlag(512);
				break;

		}
	}

	/**
	 * Sets before clearing, so a bit present in both arguments ends up cleared.
	 */
	public final void updateFlags(long flagsToSet, long flagsToClear)
	{
		this.flags |= flagsToSet;
		this.flags &= ~flagsToClear;
		
		// Only an exact clear mask of 2 resets the tick base, so the next tick measures from the
		// moment of the clear: cleared at 5000 ms with the next tick at 5016 ms gives 16. A mask
		// such as 3 also clears value 2 but skips this reset.
		if (flagsToClear == 2L)
		{
			this.lastTickTime = this.previousTickTime = System.currentTimeMillis();
			this.lastDelta = 1L;
		}
		
		this.onTimeFlag(flagsToClear);
	}

	/**
	 * Clears the long flags mask, not flagBits, and calls no hook.
	 */
	public final void clearFlagBits()
	{
		this.flags = 0L;
	}

	/**
	 * Restarts the clock: elapsedTime goes back to 0, and lastDelta reads 1 until the first tick.
	 */
	public final void start()
	{
		this.lastTickTime = this.previousTickTime = System.currentTimeMillis();
		this.elapsedTime = 0L;
		this.lastDelta = 1L;
	}

	public final void tick()
	{
		this.previousTickTime = this.lastTickTime;
		this.lastTickTime = System.currentTimeMillis();
		// A zero delta is forced to 1. For example, ticks at 1000 and 1016 ms give 16, and two
		// ticks in the same millisecond give 1.
		this.lastDelta = this.lastTickTime == this.previousTickTime ? 1L : this.lastTickTime - this.previousTickTime;
		// Receives every delta, paused or not; only elapsedTime below depends on the value-2 flag.
		TimeAccumulator.advance(this.lastDelta);
		
		// elapsed time only grows while flag bit 2 is not set
		if ((this.flags & 2L) == 0L)
			this.elapsedTime += this.lastDelta;
	}
}
