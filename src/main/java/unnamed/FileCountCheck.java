/*
 * Chained check that passes when the directory at the given path holds at least 30 entries, as
 * counted by the names File.list returns.
 */
package unnamed;

import java.io.File;

public final class FileCountCheck extends ChainedCheck
{
	public FileCountCheck(String s, ChainedCheck next)
	{
		super(next);
		minFileCount   = 30;
		path       = s;
	}

	@Override
	public final boolean hasEnoughFiles()
	{
		return countFiles(path) >= minFileCount;
	}

	public int minFileCount;
	public String path;

	public static int countFiles(String path)
	{
		int count = 0;
		try
		{
			File f = new File(path);
			if (!f.exists())
			{
				return 0;
			}
			else
			{
				// A path that is not a directory makes list() return null, so the exception is
				// reported below and 0 is returned.
				count = f.list().length;
			}
		}
		catch (Throwable t)
		{
			CrashReporter.report(t, "fus", "gfn");
		}
		return count;
	}

}
