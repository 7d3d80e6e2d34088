/*
 * Keeps the process-wide list of managed systems in memory, mirrors it to the serialized file
 * RaidMSys.ser, and converts system lists to and from a JSON "systems" array. When the class
 * loads, readAll deserializes the file through a stream that accepts only java., com.ibm.sysmgt.
 * and com.bratavik.maxview. classes. Each entry is then passed through add, which encrypts its
 * credentials into Code and Id and rewrites the whole file. add and delete change the shared
 * copy-on-write list and then call writeAll, which replaces the file with scrubbed Gson copies,
 * while getSystemList appends the local managed system in memory only. readFromJSON and
 * writeToJSON use the same JSON field names.
 */
package com.bratavik.maxview.helper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.bratavik.maxview.util.MaxviewUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.SerializablePermission;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class ManagedSystemPersistentHelper {

    /**
     * Shared by every static method; the copy-on-write list lets callers of getSystemList iterate
     * a snapshot while add or delete change it, and setSystemList can swap in a different list
     * object.
     */
    private static List<SystemTable> systemList = new CopyOnWriteArrayList<SystemTable>();

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    static {
        // readAll returns null when the file is absent, so nothing is loaded; otherwise every
        // entry goes through add, which drops entries equal to one already held and rewrites the
        // file once per added entry.
        List<SystemTable> list = readAll();
        if (null != list) {
            for (SystemTable system : list) {
                add(system);
            }
        }

    }

    /**
     * Synchronized with delete and writeAll, so a change to the list and the file write that
     * follows it run as one step for these methods.
     */
    public static synchronized void add(SystemTable system) {

        if (null == system) {
            LOGGER.trace("system is null");
        }

        if (system != null && !systemList.contains(system)) {
            // Encryption happens before the entry is stored, so both the in-memory entry and the
            // copy that writeAll persists carry Code and Id in encrypted form.
            system.setCode(JCRMUtil.encrypt(system.getVariable2()));
            system.setId(JCRMUtil.encrypt(system.getVariable1()));
            if (systemList.add(system)) {
                LOGGER.trace("Added the element");
            }
            writeAll();
        }
    }

    /**
     * Removal only happens for an entry that equals one in the list; an unknown or null system
     * leaves both the list and the file untouched.
     */
    public static synchronized void delete(SystemTable system) {

        if (null == system) {
            LOGGER.trace("system is null");
        }

        if (system != null && systemList.contains(system)) {
            if (systemList.remove(system)) {
                LOGGER.trace("Removed the element");
            }
            writeAll();
        }
    }

    /**
     * Builds an entry for the local managed system and appends it when no equal entry exists; it
     * returns the shared list itself, not a copy.
     */
    public static List<SystemTable> getSystemList() {

        Launch launchObj = null;
        ManagedSystems systems = null;
        ManagedSystem localManagedSystem = null;
        launchObj = Launch.getLaunch();
        systems = launchObj.getManagedSystems();
        localManagedSystem = systems.findLocalManagedSystem();
        if (null == localManagedSystem) {
            LOGGER.error("local managed system is null");
            if (systemList == null) {
                return new ArrayList();
            } else {
                return systemList;
            }
        }

        // The new id is one past the current size, so with three entries held the local system
        // gets id 4; the login id and code fill both credential argument pairs.
        SystemTable system = new SystemTable(systemList.size() + 1, localManagedSystem.getManagedSystemName(), localManagedSystem.getLoginInfo().getId(),
                        localManagedSystem.getLoginInfo().getCode(), localManagedSystem.getManagedSystemID().getHostAddress(),
                        localManagedSystem.getLoginInfo().getId(), localManagedSystem.getLoginInfo().getCode());
        system.setEsxi8(localManagedSystem.getLoginInfo().isJwtTokenRequired());

        // The local entry is added without calling writeAll, so it lives only in memory until a
        // later add or delete writes the whole list.
        if (!systemList.contains(system)) {
            // A communication path of 0 leaves the protocol at 0; any other path is copied as the
            // protocol value.
            system.setCommunicationProtocol(0);
            int communicationPath = localManagedSystem.getCommunicationPath();
            if (communicationPath != 0) {
                system.setCommunicationProtocol(communicationPath);
            }
            system.setPort(localManagedSystem.getLoginInfo().getPort());
            system.setRedfishAccessURL("/redfish/v1");
            system.setTransportProtocol(localManagedSystem.getLoginInfo().getTransportProtocol());
            if (systemList.add(system)) {
                LOGGER.trace("Added the element");
            }
        }
        // The null check only matters after setSystemList(null) has cleared the shared reference.
        if (systemList == null) {
            return new ArrayList();
        } else {
            return systemList;
        }

    }

    /**
     * Returns true as soon as one named key is missing or blank: with {"a":"x","b":""} and keys a,
     * b it returns true at b. It returns false when every key has text, and also when the object
     * or key array is null.
     */
    public static boolean isEmpty(JSONObject jsonObject, String... params) {

        if (jsonObject != null && params != null) {
            for (String key : params) {
                if (jsonObject.optString(key) == null || jsonObject.optString(key).isEmpty()) {
                    return true;
                }
            }
        } else {
            LOGGER.trace("jsonObject or params is null");
        }
        return false;
    }

    /**
     * Reads the serialized systems; returns null when the file does not exist.
     */
    public static final List<SystemTable> readAll() {

        ObjectInputStream inputStream = null;
        FileInputStream fileInputStream = null;
        List<SystemTable> systemList = new ArrayList<SystemTable>();
        try {
            // Reads the same path that writeAll writes, so the two methods stay paired through
            // this file name.
            File file = new File(JCRMUtil.getManagedSystemSerializedFilePath() + File.separator + "RaidMSys.ser");
            if (!file.exists()) {
                return null;
            }

            fileInputStream = new FileInputStream(file);
            // The filtering stream rejects any class outside the allowed prefixes before it is
            // instantiated.
            inputStream = newSystemsInputStream(fileInputStream);

            // With a security manager installed, the permission to use an ObjectInputStream
            // subclass is demanded here; a refusal is caught below and leaves the list empty.
            SecurityManager securityManager = System.getSecurityManager();
            if (null != securityManager) {
                securityManager.checkPermission(new SerializablePermission("enableSubclassImplementation"));
            }
            Object object = inputStream.readObject();
            // A List holds entries written by writeAll, whose copies are com.ibm.sysmgt.raidmgr
            // SystemTable objects held in a CopyOnWriteArrayList; both pass the class-name filter.
            if (object instanceof List || object instanceof ArrayList) {
                List<?> objectList = (List<?>) object;
                for (Object sysObject : objectList) {
                    if (sysObject instanceof SystemTable) {
                        SystemTable system = (SystemTable) sysObject;
                        // Redfish entries take both credentials from the Launch object; other
                        // entries restore Variable2 by decrypting Code, falling back to the Launch
                        // code when decryption yields null.
                        if (system.getCommunicationProtocol() == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH) {
                            system.setVariable1(Launch.getLaunch().getId2());
                            system.setVariable2(Launch.getLaunch().getCode2());
                        } else {
                            if (JCRMUtil.decrypt(system.getCode()) == null) {
                                system.setVariable2(Launch.getLaunch().getCode2());
                            } else {
                                system.setVariable2(JCRMUtil.decrypt(system.getCode()));
                            }
                            // Splitting "root/interop" on "/" gives {"root", "interop"}, so
                            // Variable1 becomes "root".
                            String[] id = "root/interop".split("/");
                            system.setVariable1(id[0]);
                        }
                        if (systemList.add(system)) {
                            LOGGER.trace("Added the element");
                        }
                    }
                    // Entries stored with this package's SystemTable are converted through Gson
                    if (sysObject instanceof com.bratavik.maxview.helper.SystemTable) {
                        com.bratavik.maxview.helper.SystemTable tempSystem = (com.bratavik.maxview.helper.SystemTable) sysObject;
                        Gson gson = new Gson();
                        String tempSystemTable = gson.toJson(tempSystem);
                        // The JSON round trip maps fields by name into the raidmgr SystemTable,
                        // then the same credential restoration as above is applied.
                        SystemTable system = gson.fromJson(tempSystemTable, SystemTable.class);
                        if (system != null) {
                            if (system.getCommunicationProtocol() == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH) {
                                system.setVariable1(Launch.getLaunch().getId2());
                                system.setVariable2(Launch.getLaunch().getCode2());
                            } else {
                                if (JCRMUtil.decrypt(system.getCode()) == null) {
                                    system.setVariable2(Launch.getLaunch().getCode2());
                                } else {
                                    system.setVariable2(JCRMUtil.decrypt(system.getCode()));
                                }
                                String[] id = "root/interop".split("/");
                                system.setVariable1(id[0]);
                            }
                            if (systemList.add(system)) {
                                LOGGER.trace("Added the element");
                            }
                        } else {
                            LOGGER.error("System object is null");
                        }
                    }
                }

            }
            // A serialized ManagedSystems object is converted entry by entry, numbering the ids 1,
            // 2, 3 in vector order; no credential restoration is applied in this branch.
            if (object instanceof ManagedSystems) {
                int id = 1;
                ManagedSystems managedSystems = (ManagedSystems) object;
                Vector<ManagedSystem> managedSystemList = managedSystems.getManagedSystems();
                for (ManagedSystem managedSystem : managedSystemList) {
                    SystemTable system = new SystemTable(id, managedSystem.getManagedSystemName(), managedSystem.getLoginInfo().getId(),
                                    managedSystem.getLoginInfo().getCode(), managedSystem.getManagedSystemID().getHostAddress(), managedSystem.getLoginInfo()
                                                    .getId(), managedSystem.getLoginInfo().getCode());
                    if (systemList.add(system)) {
                        LOGGER.trace("Added the element");
                    }
                    id = Math.addExact(id, 1);
                }
            }

        } catch (SecurityException | UnsupportedOperationException | ClassCastException | IllegalArgumentException | JsonSyntaxException | IOException
                        | ClassNotFoundException e) {
            // Any caught failure is only logged, so the caller receives whatever entries were
            // collected before it, which is an empty list when readObject itself failed.
            LOGGER.error("Exception occured while writing host identifiers", e);

        } finally {
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (null != fileInputStream) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }

        return systemList;
    }

    /**
     * Wraps the file stream so that every class descriptor in the stream is checked before the
     * class is loaded.
     */
    private static ObjectInputStream newSystemsInputStream(InputStream in) throws IOException {

        return new ObjectInputStream(in) {

            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {

                // InvalidClassException is an IOException, so a rejected class ends readAll
                // through its IOException handler rather than escaping to the caller.
                if (!isPersistedClassName(desc.getName())) {
                    throw new InvalidClassException(desc.getName(), "Unexpected class in systems file");
                }
                return super.resolveClass(desc);
            }
        };
    }

    /**
     * Array descriptors are unwrapped before the prefix test. For example, "[[Ljava.lang.String;"
     * becomes "java.lang.String" and passes, and "[I" reduces to "I", whose length 1 marks a
     * primitive array and passes. Plain names must start with java., com.ibm.sysmgt. or
     * com.bratavik.maxview.
     */
    private static boolean isPersistedClassName(String name) {

        String className = name;
        boolean isArray = false;
        // Strips every leading bracket, so any number of array dimensions reduces to the same
        // element descriptor.
        while (className.startsWith("[")) {
            className = className.substring(1);
            isArray = true;
        }
        if (isArray) {
            if (className.startsWith("L") && className.endsWith(";")) {
                className = className.substring(1, className.length() - 1);
            } else {
                return className.length() == 1;
            }
        }
        return className.startsWith("java.") || className.startsWith("com.ibm.sysmgt.") || className.startsWith("com.bratavik.maxview.");
    }

    /**
     * @param data the JSON text holding the systems
     */
    public static ArrayList<SystemTable> readFromJSON(String data) {

        JSONObject jsonObj;
        ArrayList<SystemTable> systems = new ArrayList<SystemTable>();
        JSONObject jsonField;
        // A null input only logs and yields an empty list; it never throws.
        if (null == data) {
            LOGGER.trace("data is null");
        } else {

            try {
                jsonObj = new JSONObject(data);
                // The text must be an object with a "systems" array; if that array is missing, the
                // JSONException handler below ends the method.
                JSONArray jsonArray = jsonObj.getJSONArray("systems");
                int communicationProtocol = 0;
                for (int index = 0; index < jsonArray.size(); index++) {
                    boolean insufficient = false;
                    jsonField = jsonArray.getJSONObject(index);
                    SystemTable systemtable = null;
                    // An entry lacking any of these four fields is skipped and logged by its
                    // index; it is not counted as an error.
                    if (!isEmpty(jsonField, "systemName", "ipAddress", "communicationProtocol", "port")) {
                        // The table id is the zero-based array index, and the four credential
                        // arguments are left empty because the JSON carries no credentials.
                        systemtable = new SystemTable(index, jsonField.optString("systemName", "").toString().trim(), "", "",
                                        jsonField.optString("ipAddress", "").toString().trim(), "", "");
                        // SystemTable maps the protocol text to its numeric code; that code
                        // decides below whether the Redfish fields are required.
                        communicationProtocol = systemtable.getCommunicationProtocol(jsonField.optString("communicationProtocol", "Redfish").toString());
                        systemtable.setCommunicationProtocol(communicationProtocol);
                        int portValue = jsonField.optInt("port", 8081);
                        // A port of 0 is replaced by 8081, so {"port":0} produces an entry with
                        // port 8081.
                        if (portValue != 0) {
                            systemtable.setPort(portValue);
                        } else {
                            LOGGER.error("Port value was not proper.. Hence setting it to default port value 8081");
                            systemtable.setPort(8081);
                        }
                        // A missing or blank operating system is shown as the localized
                        // "notAvailable" text; if that resource key is missing, the
                        // MissingResourceException handler below ends the method.
                        if (!isEmpty(jsonField, "operatingSystem")) {
                            systemtable.setOperatingSystem(jsonField.optString("operatingSystem", MaxviewUtil.getMsgNls().getString("notAvailable")).toString()
                                            .trim());
                        } else {
                            systemtable.setOperatingSystem(MaxviewUtil.getMsgNls().getString("notAvailable"));
                        }
                        // Redfish entries need both a transport protocol and an access URL;
                        // without them the entry is marked insufficient and dropped.
                        if (communicationProtocol == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH) {
                            if (!isEmpty(jsonField, "transportProtocol", "redfishAccessURL")) {
                                systemtable.setTransportProtocol(jsonField.optString("transportProtocol", "https").toString().trim());
                                systemtable.setRedfishAccessURL(jsonField.optString("redfishAccessURL", "\\/redfish\\/v1").toString().trim());
                            } else {
                                insufficient = true;
                                Object systemName = jsonField.get("systemName");
                                if (systemName == null) {
                                    LOGGER.error("Insufficient data for system: jsonField.get('systemName') returns null value");
                                } else {
                                    LOGGER.info("Insufficient data for system: " + systemName.toString());
                                }
                            }
                        }
                        // esxi8 is only set when present, so an absent key keeps the SystemTable
                        // default.
                        if (!isEmpty(jsonField, "esxi8")) {
                            systemtable.setEsxi8(jsonField.optBoolean("esxi8"));
                        }
                        // Entries already built are kept even if a later array element throws,
                        // since the handler below returns the partial list.
                        if (!insufficient) {
                            if (systems.add(systemtable)) {
                                LOGGER.trace("Added the element");
                            }
                        }
                    } else {
                        LOGGER.info("Insufficient data for system: " + index);
                    }
                }
            } catch (MissingResourceException | ClassCastException | JSONException exception) {
                LOGGER.error("Exception occured while reading a JSON file", exception);

            }
        }
        return systems;
    }

    /**
     * @param systemList the systemList to set
     */
    public static void setSystemList(List<SystemTable> systemList) {

        if (null == systemList) {
            LOGGER.trace("systemList is null");
        }
        // Stores the caller's list object itself, so later changes made through this class alter
        // that same list; this method is not synchronized with add, delete or writeAll.
        ManagedSystemPersistentHelper.systemList = systemList;
    }

    /**
     * Rewrites the whole file from the current shared list; it is called after every add and
     * delete, while the class lock is held.
     */
    private static synchronized void writeAll() {

        ObjectOutputStream outputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(JCRMUtil.getManagedSystemSerializedFilePath() + File.separator + "RaidMSys.ser");
            // With a security manager installed, the right to delete the file is checked before
            // the old copy is removed.
            FilePermission filePermission = new FilePermission(file.getAbsolutePath(), "delete");
            SecurityManager securityManager = System.getSecurityManager();
            if (null != securityManager) {
                securityManager.checkPermission(filePermission);
            }
            boolean fileDeleted = false;
            // A failed delete is only logged; the FileOutputStream opened below still truncates
            // and overwrites the file.
            if (file.exists()) {
                fileDeleted = file.delete();
                if (!fileDeleted) {
                    LOGGER.error("Exception while deleting the file " + file.getPath());
                }
            }

            // This changes copies of the shared objects, so entries still in memory keep these
            // values after every write. Ports 5989 and 443 whose URL lacks the "/redfish/v1"
            // prefix keep Code and Id and clear only Variable1 and Variable2; every other entry
            // has all six fields cleared.
            Gson gson = new Gson();
            List<SystemTable> copies = new CopyOnWriteArrayList<SystemTable>();
            for (SystemTable liveSystem : systemList) {
                // Each copy is made through a Gson JSON round trip, so the SystemTable objects in
                // the shared list are never altered.
                SystemTable systemTable = gson.fromJson(gson.toJson(liveSystem), SystemTable.class);
                if (systemTable.getPort() == 5989 || systemTable.getPort() == 443) {
                    if (systemTable.getRedfishAccessURL() == null || !systemTable.getRedfishAccessURL().startsWith("/redfish/v1")) {
                        systemTable.setVariable1("");
                        systemTable.setVariable2("");
                    } else {
                        systemTable.setCode("");
                        systemTable.setId("");
                        systemTable.setVariable1("");
                        systemTable.setVariable2("");
                        systemTable.setRecoveryMechanism1("");
                        systemTable.setRecoveryMechanism2("");
                    }
                } else {
                    systemTable.setCode("");
                    systemTable.setId("");
                    systemTable.setVariable1("");
                    systemTable.setVariable2("");
                    systemTable.setRecoveryMechanism1("");
                    systemTable.setRecoveryMechanism2("");
                }
                copies.add(systemTable);
            }

            // A SecurityException or IOException raised before this point leaves the old file
            // deleted and no new file written.
            fileOutputStream = new FileOutputStream(file);

            outputStream = new ObjectOutputStream(fileOutputStream);

            // The list of copies is written as a single object, which readAll reads back through
            // its List branch.
            outputStream.writeObject(copies);
        } catch (SecurityException | IOException | IllegalArgumentException exception) {
            // Only the exception message is logged, and the caller is not told that the write
            // failed.
            LOGGER.error("Exception occured while writing host identifiers", exception.getMessage());

        } finally {
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            if (null != fileOutputStream) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
        }

    }

    /**
     * Writes the selected systems to a JSON string
     */
    public static String writeToJSON(List<SystemTable> selectedSystems) {

        JSONObject jsonObj;
        JSONObject jsonfield;

        // The null case is only traced; the loop below then iterates the given list as is.
        if (null == selectedSystems) {
            LOGGER.trace("selectedSystems is null");
        }
        try {
            jsonObj = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (Object object : selectedSystems) {
                // Each element is cast to the raidmgr SystemTable, so any other element type ends
                // in a ClassCastException, which the JSONException handler does not catch.
                SystemTable system = (SystemTable) object;
                jsonfield = new JSONObject();
                // Name, address, protocol text and operating system are trimmed and so must be
                // non-null; no Id, Code or Variable fields are exported.
                jsonfield.put("systemName", system.getSysName().trim());
                jsonfield.put("ipAddress", system.getIpAddress().trim());
                jsonfield.put("communicationProtocol", system.getCommunicationProtocolStr().trim());
                jsonfield.put("port", system.getPort());
                jsonfield.put("operatingSystem", system.getOperatingSystem().trim());
                // The transport protocol and the access URL are written only when set, so
                // readFromJSON drops a Redfish entry whose export lacked them.
                if (system.getTransportProtocol() != null) {
                    jsonfield.put("transportProtocol", system.getTransportProtocol().trim());
                }
                if (system.getRedfishAccessURL() != null) {
                    jsonfield.put("redfishAccessURL", system.getRedfishAccessURL().trim());
                }

                // esxi8 is always written, so a re-import through readFromJSON restores it.
                jsonfield.put("esxi8", system.isEsxi8());

                if (jsonArray.add(jsonfield)) {
                    LOGGER.trace("Added the element");
                }
            }
            jsonObj.put("systems", jsonArray);
            return jsonObj.toString();
        } catch (JSONException exception) {
            LOGGER.error("Exception occured while writing a JSON file", exception);

        }
        // Reached only when building the JSON failed; callers get null instead of a partial
        // document.
        return null;

    }
}
