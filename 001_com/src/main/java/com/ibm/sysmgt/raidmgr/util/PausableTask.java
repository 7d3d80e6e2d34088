/*
 * Thread base whose subclass pauses itself by calling pause, which blocks while the pause flag is
 * set, and the flag starts true. setPause(false) clears it and wakes waiters, while terminate sets
 * the flag to the given value and interrupts the thread.
 */
package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;

public class PausableTask extends Thread 
{
	private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger(); //NOPMD
	
	private final Object pauseLock = new Object();
	private boolean pause;

	protected PausableTask() 
	{
		pause = true;
	}

	public boolean isPause() 
	{
		return pause;
	}

	protected void pause() 
	{
		synchronized (pauseLock) 
		{
			try 
			{
				// An interrupt is logged and waiting goes on, so only clearing the flag ends the
				// wait; terminate(true) therefore does not release a paused thread.
				while (pause) 
				{
					// wait until the task is resumed
					try 
					{
						pauseLock.wait();
					}
					catch (InterruptedException ex) 
					{
						LOGGER.debug("InterruptedException Occurred", ex.getMessage());			  			
					}
				}
			}
			finally 
			{
				// wake up any threads that are waiting to restart
				pauseLock.notifyAll();
			}
		}
	}

	private void restart() 
	{
		synchronized (pauseLock) 
		{
			pauseLock.notifyAll();
		}
	}

	public void terminate(boolean pause) 
	{
		synchronized (pauseLock) 
		{
			if(pause)
			{
				LOGGER.trace("pause is true");  //NOPMD   
			}
			try 
			{
				this.pause = pause;
				interrupt();
			}
			finally 
			{
				pauseLock.notifyAll();
			}
		}
	}

	void setPause(boolean pause) 
	{
		this.pause = pause;
		if (!pause) 
		{
			LOGGER.info("After logging into the maxView GUI, resume the monitoring of the task");
			restart();
		}
	}
}
