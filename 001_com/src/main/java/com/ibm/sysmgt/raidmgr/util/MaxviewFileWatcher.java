/*
 * Watches one directory on a daemon thread and hands the content of a registered file to its
 * handler whenever that file is modified. watch registers a handler under a file name and starts
 * the thread on its first call. run registers the directory with a WatchService and loops taking
 * event keys until stop closes the service. For each modify event whose name matches a registered
 * one, update reads the file after a one-second delay on a short-lived executor and calls the
 * handler under a lock shared by all instances; create and delete events start no handler.
 */
package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MaxviewFileWatcher implements Runnable
{
    private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger(); //NOPMD
    private String dir;
    /**
     * File name to handler; a concurrent map because watch adds entries from the caller's thread
     * while the watcher thread iterates it.
     */
    private Map<String, FileWatchHandler> watcherMap;
    /**
     * Created inside run on the watcher thread and closed by stop from another thread.
     */
    WatchService watcher;
    /**
     * Loop flag set true by watch and false by stop, both from other threads, hence volatile.
     */
    private volatile boolean run;
    private Thread watcherThread;
    FileSystem fs;
    
    private final static Object LOCK = new Object();
    
    public MaxviewFileWatcher(final String dir)
    {
        if(dir == null)
        {
            LOGGER.trace("dir is null");  //NOPMD            
        }
        else   {
            this.dir = dir;
        }
        watcherMap = new ConcurrentHashMap<String, FileWatchHandler>();
        // The thread is created here but only started by watch; as a daemon it does not keep the
        // JVM alive.
        watcherThread = new Thread(this, "FileWatchServiceThread");
        watcherThread.setDaemon(true);
    }
   
    @Override
    public void run() {
        WatchKey key = null;
        try {
            fs = FileSystems.getDefault(); 
            watcher = fs.newWatchService();
            Path path = Paths.get(dir);
            // Only direct entries of dir are reported, not those in subdirectories, and each
            // event's context is a path relative to dir; an IOException here logs and ends the
            // thread before the loop starts.
            path.register(watcher, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_DELETE,
                    StandardWatchEventKinds.ENTRY_MODIFY);
        } 
        catch (IOException ex) {
           LOGGER.error("Failed to start watcher service on directory " + dir, ex);
           return;
        }      
        
        while (run) 
        {
            boolean valid = true;
            try 
            {
               // take blocks until a key is signalled; once stop closes the service it throws
               // ClosedWatchServiceException, an IllegalStateException, which is caught below to
               // end the thread.
               key = watcher.take();
               WatchEvent.Kind<?> kind = null;
                
               for (WatchEvent<?> watchEvent : key.pollEvents()) 
               {
                   kind = watchEvent.kind();
                   @SuppressWarnings("unchecked")
                   WatchEvent<Path> c = (WatchEvent<Path>) watchEvent;
                   Path fileName = c.context();
                   for(Map.Entry<String, FileWatchHandler> entry : watcherMap.entrySet())
                    {
                        // Path.endsWith(String) compares whole name elements: a changed file
                        // app.ini matches the key app.ini, but myapp.ini does not.
                        if(fileName != null && fileName.endsWith(entry.getKey()))
                        {
                            // Only modifications are passed on to the handler
                            if (kind == StandardWatchEventKinds.ENTRY_MODIFY)
                            {
                               update(2, entry.getKey(), entry.getValue());
                            }   
                        }
                    }      
                }
            } 
            catch (InterruptedException | InvalidPathException | IllegalStateException ex) 
            {
                return;
                //Note: Getting an illegal state exception while trying close the watcher and try to take care of that situation.
            } 
            finally {
              // reset re-arms the key so further events for the directory are queued again;
              // without it no more events would arrive on this key.
              if( key != null && (valid = key.reset())) {
                     LOGGER.trace("valid is true");  //NOPMD                   
              }
            }
        }
    }
    
    public void stop()
    {
        // Closing the watcher wakes the blocked take so run returns; closing the default file
        // system is unsupported, so that exception is expected and logged only at debug level, and
        // run is cleared last whatever happens.
        try
        {   
            if(watcher != null)
            {
                watcher.close(); 
            }
            if(fs != null)
            {
                fs.close();
            }           
        }
        catch(IOException  ex)
        {
            LOGGER.error("Exception while closing the watcher ", ex);            
        }
        catch(UnsupportedOperationException ex) // the default file system cannot be closed
        {
            fs = null; 
            LOGGER.debug("Exception while closing the watcher ", ex);   
        }
        finally
        {
            run = false;
        }
    }
    
    /**
     * One second after the event, on a one-shot executor, the file is read and the handler gets
     * its content, so a write still in progress at the event has that second to end. LOCK is
     * static, so handlers of all watchers run one at a time.
     */
    private void update(final int event, final String fileName, final FileWatchHandler handler)
    {
        // Each modify event gets its own single-thread executor, so several quick modifications
        // start several delayed reads; shutdown lets the submitted task finish and then lets its
        // thread end.
        ExecutorService executorService = Executors.newSingleThreadExecutor();   
        executorService.submit(new Runnable() {
             @Override
             public void run() 
             {
                 try 
                 {
                     Thread.sleep(1000);
                     // read returns null if the file cannot be read, and that null is passed on to
                     // the handler as is.
                     final byte[] content = MaxViewFileUtil.getInstance().read(new File(dir + File.separator + fileName)); 
                     synchronized(LOCK) {
                         handler.update(content); 
                     } 
                 } 
                 catch (InterruptedException ex) 
                 {
                     // An interrupt during the sleep skips both the read and the handler call.
                     LOGGER.debug("InterruptedException Occurred", ex.getMessage());            
                 }
             }
        });
       
        executorService.shutdown();
    }
   
    public void watch(String fileName, FileWatchHandler handler)
    {
        if(fileName == null)
        {
            LOGGER.trace("fileName is null");  //NOPMD            
        }
        
        if(handler == null)
        {
            LOGGER.trace("handler is null");  //NOPMD            
        }
    
        // Starts the thread only when it is not alive, so later calls just add handlers; run is
        // set first so the loop does not exit at once.
        if(watcherThread != null && !watcherThread.isAlive()) {
            run = true;
            watcherThread.start();
        }      
        
        // A later call with the same name replaces its handler; ConcurrentHashMap rejects null
        // keys and values with NullPointerException, so the null checks above only log before
        // that.
        watcherMap.put(fileName, handler);
    }
}
