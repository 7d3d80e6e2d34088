/*
 * Reads and writes whole files, and turns objects into bytes and back through Java serialization,
 * all through one shared instance from getInstance. write stores a byte array with Files.write,
 * and its three-argument form can delete and recreate the file first. read returns the whole file
 * by calling tailOf with the file's length, and tailOf reads the end of a file under a shared file
 * lock. toBytes and fromBytes are inverse steps, so bytes from toBytes can be fed to fromBytes.
 * Where a security manager is installed, each file or serialization step first checks the matching
 * permission, and initializeSNMPTrapProperties creates a default trap settings file when none
 * exists.
 */
package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.SerializablePermission;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class MaxViewFileUtil
{
    /**
     * Created eagerly when the class loads; the class has no instance fields, so every caller
     * shares this one object.
     */
    private static MaxViewFileUtil INSTANCE = new MaxViewFileUtil();
    private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger(); //NOPMD
    
    public static MaxViewFileUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Files.write with no open options creates the file if needed and truncates it first, so the
     * old content is fully replaced; the null checks above only log a trace message.
     */
    public Path write(final File file, final byte[] content) throws IOException
    {
        if(file == null)
        {
            LOGGER.trace("file is null");  //NOPMD            
        }  
        if(content == null)
        {
            LOGGER.trace("content is null");  //NOPMD            
        }  
        return Files.write(Paths.get(file.toURI()), content);
    }

    public final Path write(final File file, final byte[] content, boolean deleteIfExist) throws IOException, SecurityException, IllegalArgumentException
    {
        if(file == null)
        {
            LOGGER.trace("file is null");  //NOPMD            
        }  

        if(content == null)
        {
            LOGGER.trace("content is null");  //NOPMD            
        }     

        if(deleteIfExist == true)
        {
            LOGGER.trace("deleteIfExist is true");  //NOPMD            
        }

        // The delete permission is checked before deleteIfExist is looked at, so under a security
        // manager the call needs delete rights on the path even when nothing will be deleted; a
        // denied check throws SecurityException to the caller.
        FilePermission p = new FilePermission(file.getAbsolutePath(), "delete");
        SecurityManager sm = System.getSecurityManager();
        
        if (sm != null)
        {
            sm.checkPermission(p);
        }
        
        // A failed delete or create is only logged and the call still goes on to write, which
        // truncates an existing file in any case.
        if(deleteIfExist && file.exists())
        {
            if(!file.delete())
            {
                LOGGER.info("Failed to delete the file " + file);
            }
            if(!file.createNewFile())
            {
                LOGGER.warn("Failed to create a new file " + file);
            }
        } 
        return write(file, content);
    }

    /**
     * Passing the full length makes tailOf start at offset 0, so the whole file is read; the
     * result is null for a null file or when reading fails.
     */
    public byte[] read(final File file)
    {
        byte[] ret = null;
        
        if(file == null)
        {
            LOGGER.trace("file is null");  //NOPMD            
        }
        
        if(file != null)
        {
            ret = tailOf(file, file.length());                  		
        }
        
        return ret;
    }

    /**
     * @param file
     * @param numBytes
     *            How many bytes to read from the end of the file.
     * @return Requested data.(or) If the file does not exist or the number of bytes key as the argument is
     *         negative, returns null.
     */
    public final byte[] tailOf(final File file, final long numBytes)
    {
        byte[] ret = null;
        
        if(file == null)
        {
            LOGGER.trace("file is null");  //NOPMD            
        } 
        else if(numBytes < 0L)
        {
            LOGGER.trace("numBytes is in negative");  //NOPMD
        }
        else
        {
            byte[] in = null;
            try(ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    RandomAccessFile raf = new RandomAccessFile(file, "r"); FileChannel rafChannel = raf.getChannel())
            {
                // Shared lock over the whole possible range: other shared readers can hold it at
                // the same time, while an exclusive lock on the file blocks this call until
                // released; the finally block releases it before try-with-resources closes the
                // channel.
                FileLock acquireLock = rafChannel.lock(0L, Long.MAX_VALUE, true);
                try
                {
                    FilePermission p = new FilePermission(file.getAbsolutePath(), "read");
                    SecurityManager sm = System.getSecurityManager();
                    if (sm != null)
                    {
                       sm.checkPermission(p);
                       sm.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                    }
                    long offset = 0;
                    // Only a partial read needs a start point. Example: a 10000-byte file with
                    // numBytes 4000 starts at 6000, and the loop below then steps the offset back
                    // one byte per pass until readByte returns '\n' or the start of the file.
                    if(file.length() > numBytes)
                    {
                        // The difference is always positive here because numBytes is non-negative
                        // and smaller than the length.
                        offset = Math.abs(file.length() - numBytes);
                        raf.seek(offset);
                        byte data = raf.readByte();
                        while(data != '\n' && offset > 0)
                        {
                            offset = Math.decrementExact(offset);
                            raf.seek(offset);
                            data = raf.readByte();
                        }
                    }
                    
                    // offset now points at the newline found or at 0, so a partial result begins
                    // with that newline byte; when numBytes is at least the file length, reading
                    // starts at 0.
                    raf.seek(offset);
                    int bytesPerThread = 2048;
                    ByteBuffer buf = ByteBuffer.allocate(bytesPerThread);
    
                    // Each pass reads up to 2048 bytes at offset and then moves offset on by the
                    // same amount; the channel returns -1 at end of file, which ends the loop.
                    while(rafChannel.read(buf, offset) > 0)
                    {
                        buf.flip();
                        for(int i = 0; i < buf.limit(); i += 1)
                        {
                            byte result = buf.get(i);
                            // Only bytes 1 to 127 are copied; since byte is signed, NUL and any
                            // byte with the high bit set, such as those in multi-byte UTF-8
                            // characters, are left out of the result.
                            if(result > 0)
                            {
                                baos.write(result);
                            }
                        }
                        buf.clear();
    
                        offset += bytesPerThread;
    
                        if(offset <= Long.MIN_VALUE || offset >= Long.MAX_VALUE)
                        {
                            LOGGER.trace("long value overflow");  //NOPMD
                        }
                    }
                }
                finally
                {
                    if(rafChannel.isOpen() && acquireLock.isValid())
                    {
                        try
                        {
                            acquireLock.release();
                        }
                        catch (IOException ex)
                        {
                            LOGGER.error("Exception occurred while releasing the lock for "
                                + "file " + file.getName() + " due to: " + ex.getMessage());                            
                        }
                    }
                }
                in = baos.toByteArray();
            }
            catch(IllegalArgumentException | SecurityException | IOException | IndexOutOfBoundsException  ex)
            {
                // On any of these exceptions, including a lock or permission failure, in stays
                // null, so the method returns null instead of throwing.
                LOGGER.error("Exception occurred while reading the file " 
                    + file.getName() + " due to: " + ex.getMessage());                
            }    
            ret = in;
        }

        return ret;
    }
    
    /**
     * Converts a Serializable instance to a byte array for storage.
     * @param e A Serializable instance to convert into a byte array.
     * 
     * @return A byte array representation of the instance, or null if it could not be serialized.
     */
    public final byte[] toBytes(final Object e)
    {
        byte[] ret = null;
        
        // A null object is only logged; writeObject then records a null reference, so bytes are
        // still produced and fromBytes turns them back into null.
        if(e == null)
        {
            LOGGER.trace("e is null");  //NOPMD            
        } 

        ByteArrayOutputStream byteArrayObjectStream = new ByteArrayOutputStream();;
        ObjectOutput objectOutput = null;
        try
        {
            SecurityManager sm = System.getSecurityManager();
            if (sm != null)
            {
                sm.checkPermission(new SerializablePermission("enableSubclassImplementation"));
            }
            
            if(byteArrayObjectStream != null)
            {
                objectOutput = new ObjectOutputStream(byteArrayObjectStream);
            }
            // An object that is not Serializable makes writeObject throw NotSerializableException,
            // an IOException, so the result stays null.
            objectOutput.writeObject(e);
            // flush pushes the object stream's buffered data into the byte array before
            // toByteArray takes its copy.
            objectOutput.flush();
            ret = byteArrayObjectStream.toByteArray();
        }
        catch(IOException | SecurityException | IllegalArgumentException  ex)
        {
            LOGGER.error(ex);                
        }
        finally {
            try
            {
                if(objectOutput != null)
                {
                    objectOutput.close();
                }
                if(byteArrayObjectStream != null)
                {
                    byteArrayObjectStream.close();
                }
            }
            catch(IOException  ex)
            {
                LOGGER.error("Exception occured while serializing the object" +  ex.getMessage());                      
            }
        }            
        
        return ret;
    }
    
    /**
     * Converts a byte array into a Serializable object.
     * @param bytes - Serialized data returned by serialize method.
     * @return A Serializable instance read from the byte array.(or) If bytes is null or
     * If not able to de-serialize the object, returns null.
     */ 
    public final Object fromBytes(final byte[] bytes)
    {
        Object ret = null;
        if(bytes == null)
        {
            LOGGER.trace("bytes is null"); //NOPMD             
        }
        else
        {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            ObjectInput objectInput = null;
            try
            {
                SecurityManager sm = System.getSecurityManager();
                if (sm != null)
                {
                   sm.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                }
                objectInput = new ObjectInputStream(byteArrayInputStream);
                // readObject rebuilds the object graph; a class missing from the classpath raises
                // ClassNotFoundException and corrupt or truncated input an IOException, and both
                // are logged with null returned, as is a denied permission check.
                ret = objectInput.readObject();
            }
            catch(IOException | SecurityException | ClassNotFoundException ex)
            {
                LOGGER.error(ex);
            }
            finally {
                try
                {
                    if(objectInput != null)
                    {
                        objectInput.close();
                    }
                }
                catch(IOException  ex)
                {
                    LOGGER.error("Exception occured while de-serializing the object" + ex.getMessage());                      
                }
            }      
        }

        return ret;
    }
    
    public void initializeSNMPTrapProperties()
    {
        try
        {
            File trapConfigFile = new File(JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + "SNMPTrapConfig.ini");
             // The default file is written only when it is missing, so settings saved earlier are
             // left alone; the two keys come from message lookups and start with empty values.
             if(!trapConfigFile.exists())
             {
                 Properties trapConfigProperties = new Properties();
                 trapConfigProperties.setProperty(JCRMUtil.nls("disableTrapsFromSystemsKey"), "");
                 trapConfigProperties.setProperty(JCRMUtil.nls("agentInterestedEventIdsKey"), "");
                 
                 // The writer encodes in UTF-8 and both streams close on exit; an IOException, for
                 // example from a missing log directory, is caught and only its message is logged.
                 try(FileOutputStream outputStream = new FileOutputStream(trapConfigFile);
                     Writer writer = new OutputStreamWriter(outputStream, "UTF-8"))
                 {
                     trapConfigProperties.store(writer, "SNMP Trap Settings");
                 }  
             }
        }
        catch(SecurityException | IOException e)
        {
            LOGGER.error(e.getMessage());
        }
    }
}
