package unnamed;

/**
 * Total frame time over all ticks, advanced by StepTimer.tick() even while elapsedTime is paused.
 */
public final class TimeAccumulator
{
	/**
	 * Shared by every StepTimer and not reset here, so callers compare differences.
	 */
	public static long total;

	public static final void advance(long delta)
	{
		total += delta;
	}
}
