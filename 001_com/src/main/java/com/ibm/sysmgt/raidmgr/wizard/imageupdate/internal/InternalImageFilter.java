/*
 * Decides whether a firmware image, identified by an OEM ID, four PCI IDs and a version string,
 * fits a RAID adapter, and ranks the image version against the adapter's displayed version. The
 * three accept methods share one identity test: the object must implement FlashableAdapterIntf, an
 * Adapter must report supports(121), and a sub-ID of Integer.MAX_VALUE on the adapter matches
 * anything. getFirmwareUpdateType returns 1 (equal), 2 (image higher), 3 (image lower) or 4
 * (cannot tell). Which of its two comparison paths runs depends on the excalibur flag, so
 * setExcalibur, like setPMCSupport, must be called before the query it affects.
 */
package com.ibm.sysmgt.raidmgr.wizard.imageupdate.internal;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.wizard.imageupdate.common.ImageFilterIntf;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class InternalImageFilter implements ImageFilterIntf, MaxViewConstants
{
	/**
	 * Three alternatives, taken from the first match anywhere in the string: text inside
	 * parentheses (group 1, lazy), text inside square brackets (group 2), or everything after a
	 * hyphen (group 3). For example, "7.2(15)" yields group 1 = "15".
	 */
	static final Pattern FIRMWARE_VERSION_PATTERN = Pattern.compile("(?:\\((.*?)\\)|\\[([^]]+)\\]|-(.*))");
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private int oemID;
    private int pciVendorID;
    private int pciSubVendorID;
    private int pciDeviceID;
    private int pciSubDeviceID;
    /**
     * May be null. accept then rejects, acceptOlderVersion then accepts, and both
     * getFirmwareUpdateType paths then return 4.
     */
    private volatile String fwVersion;

    private boolean pmcSupport;

    /**
     * Stays false unless setExcalibur is called, which selects the major/minor comparison in
     * getFirmwareUpdateType.
     */
    private boolean excalibur;

	public InternalImageFilter(int oemIDIN, int pciVendorIDIN, int pciSubVendorIDIN, 
		   int pciDeviceIDIN, int pciSubDeviceIDIN, String fwVersionIN)
	{
		// Negative IDs and a null version are only traced. The values are stored unchanged either
		// way.
		if (oemIDIN < 0) 
			LOGGER.trace("oemIDIN is in negative");
		if (pciVendorIDIN < 0) 
			LOGGER.trace("pciVendorIDIN is in negative");
		if (pciSubVendorIDIN < 0) 
			LOGGER.trace("pciSubVendorIDIN is in negative");
		if (pciDeviceIDIN < 0) 
			LOGGER.trace("pciDeviceIDIN is in negative");
		if (pciSubDeviceIDIN < 0) 
			LOGGER.trace("pciSubDeviceIDIN is in negative");
		if (fwVersionIN == null) 
			LOGGER.trace("fwVersionIN is null");
		oemID = oemIDIN;
		pciVendorID = pciVendorIDIN;
		pciSubVendorID = pciSubVendorIDIN;
		pciDeviceID = pciDeviceIDIN;
		pciSubDeviceID = pciSubDeviceIDIN;
		fwVersion = fwVersionIN;
	}

	@Override
	public boolean accept(RaidObject adapter)
	{
		if (adapter ==null) 
			LOGGER.trace("adapter is null");
		FlashableAdapterIntf flashableAdapter;

		// A null adapter also fails the instanceof test, so it returns false here.
		if ((!(adapter instanceof FlashableAdapterIntf)) ||
			((adapter instanceof Adapter) && !(((Adapter) adapter).supports(121)))||
			(getFirmwareVersion() == null))
		{
			return false;
		}
		else
		{
			flashableAdapter = (FlashableAdapterIntf)adapter;
		}

		// OEM, vendor and device IDs must match exactly. Unlike the sub-IDs, they have no wildcard
		// value.
		if ((flashableAdapter.getOEMID() != getOEMID()) ||
			(flashableAdapter.getPCIVendorID() != getPCIVendorID()) ||
			(flashableAdapter.getPCIDeviceID() != getPCIDeviceID()))
		{
			return false;
		}

		// Integer.MAX_VALUE on the adapter side means the sub-vendor is not reported, so any image
		// value matches. Any other value must be equal.
		if (flashableAdapter.getPCISubVendorID() != Integer.MAX_VALUE)
		{
			if (flashableAdapter.getPCISubVendorID() != getPCISubVendorID())
			{
				return false;
			}
		}

		if (flashableAdapter.getPCISubDeviceID() != Integer.MAX_VALUE)
		{
			if (flashableAdapter.getPCISubDeviceID() != getPCISubDeviceID())
			{
				return false;
			}
		}

		// numericOrder makes each number compare by value, so 9.0 sorts before 10.0. The image is
		// accepted only when the adapter's displayed version sorts strictly before it, so an equal
		// version is rejected.
		if(numericOrder(flashableAdapter.getDisplayFirmwareVersion()).compareTo(numericOrder(getFirmwareVersion()))<0)
			return true;
		else
			return false;
	}
	
	@Override
	public boolean acceptAnyImage(RaidObject adapter)
	{
		// No image is ever accepted regardless of its identity.
		return false;
	}	

	/**
	 * Runs the same identity checks as accept but inverts the version test. It passes when the
	 * adapter version is equal to or above the image, so an image that is the same or older is
	 * accepted.
	 */
	@Override
	public boolean acceptOlderVersion(RaidObject adapter)
	{
		if (adapter ==null) 
			LOGGER.trace("adapter is null");
		FlashableAdapterIntf flashableAdapter;

		if ((!(adapter instanceof FlashableAdapterIntf)) ||
			((adapter instanceof Adapter) && !(((Adapter) adapter).supports(121))))
		{
			return false;
		}
		else
		{
			flashableAdapter = (FlashableAdapterIntf)adapter;
		}

		if ((flashableAdapter.getOEMID() != getOEMID()) ||
			(flashableAdapter.getPCIVendorID() != getPCIVendorID()) ||
			(flashableAdapter.getPCIDeviceID() != getPCIDeviceID()))
		{
			return false;
		}

		if (flashableAdapter.getPCISubVendorID() != Integer.MAX_VALUE)
		{
			if (flashableAdapter.getPCISubVendorID() != getPCISubVendorID())
			{
				return false;
			}
		}

		if (flashableAdapter.getPCISubDeviceID() != Integer.MAX_VALUE)
		{
			if (flashableAdapter.getPCISubDeviceID() != getPCISubDeviceID())
			{
				return false;
			}
		}
		
		if(getFirmwareVersion()==null) 
			return true;
		
		// Example: adapter "7.10" against image "7.9" pads 10 and 9 to equal width, so the adapter
		// sorts at or above the image and the result is true.
		if(numericOrder(flashableAdapter.getDisplayFirmwareVersion()).compareTo(numericOrder(getFirmwareVersion()))>=0)
			return true;
		else
			return false;
	}
	
	/**
	 * Skips the OEM ID comparison and never looks at versions. It still requires the PCI identity
	 * to match, and the adapter's system must supply a non-null "launch" GUI field.
	 */
	@Override
	public boolean acceptOtherOEM(RaidObject adapter)
	{
		if (adapter ==null) 
			LOGGER.trace("adapter is null");
		FlashableAdapterIntf flashableAdapter;
		
		if ((!(adapter instanceof FlashableAdapterIntf)) ||
				((adapter instanceof Adapter) && !(((Adapter) adapter).supports(121))))
		{
			return false;
		}
		else
		{
			flashableAdapter = (FlashableAdapterIntf)adapter;
		}
		
		RaidSystem system = adapter.getSystem();
		if(system == null)
		{
			LOGGER.error("adapter.getSystem() returns null value");
			return false;
		}
		Launch launch = (Launch) system.getGUIfield("launch");
		if(launch ==null)
		{
			LOGGER.error("launch object is null");
			return false;
		}
		
		if(flashableAdapter.getPCIVendorID() != getPCIVendorID() ||
			flashableAdapter.getPCIDeviceID() != getPCIDeviceID())
	{
		return false;
		}
		
		if (flashableAdapter.getPCISubVendorID() != Integer.MAX_VALUE)
		{
			if (flashableAdapter.getPCISubVendorID() != getPCISubVendorID())
			{
				return false;
			}
		}
		
		if (flashableAdapter.getPCISubDeviceID() != Integer.MAX_VALUE)
		{
			if (flashableAdapter.getPCISubDeviceID() != getPCISubDeviceID())
			{
				return false;
			}
		}
	
		return true;
	}
	
	/**
	 * Pads every run of digits with leading zeros to 20 places, so that comparing the results
	 * character by character ranks numbers by value: "9.0" gives a run of 9 ahead of "10.0"'s 10.
	 */
	private static String numericOrder(String version)
	{
		// Runs longer than 20 digits get no padding, and non-digit characters are left in place
		// and compared as they stand.
		return Pattern.compile("\\d+").matcher(version).replaceAll(m -> "0".repeat(Math.max(0, 20 - m.group().length())) + m.group());
	}

	/**
	 * Returns the first non-null group of FIRMWARE_VERSION_PATTERN, or an empty string when
	 * nothing matches. For example, "7.2[1]" gives "1", "7.2-5" gives "5" and "7.2" gives "".
	 */
	private String extractMinorVersion(String versionString)
	{
		try
		{
			Matcher patternMatcher = InternalImageFilter.FIRMWARE_VERSION_PATTERN.matcher(versionString);
			if (!patternMatcher.find()) 
				return ""; 
			else if (patternMatcher.group(1) != null) 
				return (patternMatcher.group(1));
			else if (patternMatcher.group(2) != null) 
				return (patternMatcher.group(2));
			else if (patternMatcher.group(3) != null) 
				return (patternMatcher.group(3));
			else 
				return "";  
		}
		catch(IllegalStateException e)
		{
			return "";
		}
		catch(IndexOutOfBoundsException e)
		{
			return "";
		}
		catch(PatternSyntaxException e)
		{
			return "";
		}
		
	}
	
	/**
	 * Returns 1 when the versions are equal, 2 when the image is higher and 3 when it is lower. It
	 * returns 4 when component counts differ, a component is not a number or the image version is
	 * null. Current "7.2.0"
	 * against image "7.2[1]" compares 7.2.0 with 7.2.1 and gives 2.
	 */
	private int figureOutActionType(RaidObject raidObject)
	{
		if (raidObject ==null) 
			LOGGER.trace("raidObject is null");
		// The cast relies on getFirmwareUpdateType having already checked that the object
		// implements FlashableAdapterIntf.
		FlashableAdapterIntf flashAdapter = (FlashableAdapterIntf) raidObject;
		String newFirmwareVersion = fwVersion ;
		if (newFirmwareVersion == null)
			return 4;
		String currentFirmwareVersion = flashAdapter.getDisplayFirmwareVersion();
		String currentFWFormatted = currentFirmwareVersion;
		String newFWFormatted = newFirmwareVersion;

		try
		{		
			// The two sides are normalized differently. For example, current "7.2.0b" becomes
			// "7.2.0", and new "7.2[1]" becomes "7.2.1".
			currentFWFormatted = formatCurrentFirmwareVersion(currentFirmwareVersion);
			newFWFormatted = formatNewFirmwareVersion(newFirmwareVersion);
			// Every dot-separated piece must parse as an int. An empty piece, as in "7..2" or an
			// empty string, throws NumberFormatException and yields 4.
			List<String> currentFirmwareVersionArrayList = Arrays.asList(currentFWFormatted.split("\\."));
			int[] currentFirmwareVersionArray = new int[currentFirmwareVersionArrayList.size()];

			for (int currentFirmwareVersionListCount = 0; currentFirmwareVersionListCount < currentFirmwareVersionArrayList.size(); currentFirmwareVersionListCount++)
				currentFirmwareVersionArray[currentFirmwareVersionListCount] = Integer.parseInt(currentFirmwareVersionArrayList.get(currentFirmwareVersionListCount));

			List<String> newFirmwareVersionArrayList = Arrays.asList(newFWFormatted.split("\\."));
			int[] newFirmwareVersionArray = new int[newFirmwareVersionArrayList.size()];
			for (int newFirmwareVersionListCount = 0; newFirmwareVersionListCount < newFirmwareVersionArrayList.size(); newFirmwareVersionListCount++)
				newFirmwareVersionArray[newFirmwareVersionListCount] = Integer.parseInt(newFirmwareVersionArrayList.get(newFirmwareVersionListCount));

	
			if ((currentFirmwareVersionArray != null) && (newFirmwareVersionArray != null))
			{
				// Component counts must agree, so "7.2" against "7.2.0" gives 4 rather than 1.
				if (currentFirmwareVersionArray.length == newFirmwareVersionArray.length)
				{
					// The first differing component decides the result. For example, 7.3.0 against
					// 7.2.9 returns 2 at index 1.
					for (int i = 0; i < newFirmwareVersionArray.length; i++)
					{
						if (newFirmwareVersionArray[i] == currentFirmwareVersionArray[i]) 
							continue;
						else if (newFirmwareVersionArray[i] > currentFirmwareVersionArray[i]) 
							return 2;
						else 
							return 3;
					}
					return 1;
				}
				else
				{
					return 4;
				}
			}
			return 4;
		}
		catch (PatternSyntaxException e)
		{
			return 4;
		}
		catch (NumberFormatException e)
		{
			return 4;
		}
	}

	/**
	 * Removes every hyphen, then cuts the string just before its first lowercase ASCII letter. For
	 * example, "7-2.0b1" becomes "72.0b1" and then "72.0". Uppercase letters are not cut.
	 */
	private String formatCurrentFirmwareVersion(String firmwareVersion) 
	{
		if (firmwareVersion ==null) LOGGER.trace("firmwareVersion is null");
		String []fwVersion = {firmwareVersion};
		String returnFormat="";
		if (fwVersion[0].contains("-"))
		{
			fwVersion[0] = fwVersion[0].replaceAll("-", "");
		}
		try
		{
			Pattern regex = Pattern.compile("([a-z])");
			Matcher regexMatcher = regex.matcher(fwVersion[0]);
			// With no lowercase letter, find fails and start(0) throws IllegalStateException. The
			// handler below then returns the whole string.
			if(!regexMatcher.find()) 
				LOGGER.trace("return value is false");
			returnFormat = fwVersion[0].substring(0, (regexMatcher.start(0)));
		}
		catch(PatternSyntaxException e)
		{
			returnFormat = fwVersion[0];
			LOGGER.info("The new FW version does not contain any character");
		}
		catch(IllegalStateException e)
		{
			returnFormat = fwVersion[0];
			LOGGER.info("The new FW version does not contain any character");
		}
		catch(IndexOutOfBoundsException e)
		{
			returnFormat = fwVersion[0];
			LOGGER.info("The new FW version does not contain any character");
		}
		return returnFormat;
	}

	/**
	 * A bracketed minor part becomes one more dot component, then every character other than a
	 * digit or a dot is dropped. Parentheses are not converted, so "7.2(15)" becomes "7.215".
	 */
	private String formatNewFirmwareVersion(String firmwareVersion) 
	{
		String modifiedVersion = firmwareVersion;
		if (modifiedVersion.contains("["))
		{
			modifiedVersion = firmwareVersion.replace("[", ".");
			modifiedVersion = modifiedVersion.replace("]", "");
		}
		return modifiedVersion.replaceAll("[^\\d.]", "");
	}

	@Override
	public int getFirmwareUpdateType(RaidObject raidObject)
	{
		// A null object or one that is not flashable skips both paths and ends at the final return
		// of 4.
		if(raidObject != null && raidObject instanceof FlashableAdapterIntf)
		{
			if (excalibur)
			{
				return figureOutActionType(raidObject);
			}
			else
			{
				String sNewVersion;
				int iExistingVersion;
				int iNewVersion;
				String sExistingVersion;
				float fExistingVersion;
				float fNewVersion;
				String []newMajorVesionArray =  {"majorVersion","minorVersion"};
				String []existingMajorVersionArray =  {"majorVersion","minorVersion"};

				FlashableAdapterIntf flashAdapter = (FlashableAdapterIntf)raidObject;
				sNewVersion = this.getFirmwareVersion();
				sExistingVersion = flashAdapter.getDisplayFirmwareVersion();
				if(sNewVersion != null)
				{
					// The major part is whatever comes before the first "[", "(", "-" or space,
					// with the delimiters tried in that order. Without a delimiter, the whole
					// string is the major part.
					if (sNewVersion.contains("["))
					{
						newMajorVesionArray = sNewVersion.split("\\[");
					}
					else if(sNewVersion.contains("("))
					{
						newMajorVesionArray = sNewVersion.split("\\(");
					}
					else if(sNewVersion.contains("-"))
					{
						newMajorVesionArray = sNewVersion.split("-");
					}
					else
					{
						newMajorVesionArray = sNewVersion.split(" ");
					}
				}
				if(sExistingVersion != null)
				{
					if (sExistingVersion.contains("["))
					{
						existingMajorVersionArray = sExistingVersion.split("\\[");
					}
					else if(sExistingVersion.contains("("))
					{
						existingMajorVersionArray = sExistingVersion.split("\\(");
					}
					else if(sExistingVersion.contains("-"))
					{
						existingMajorVersionArray = sExistingVersion.split("-");
					}
					else
					{
						existingMajorVersionArray = sExistingVersion.split(" ");
					}
				}
				// This runs before the null check on the image version, so an adapter without a
				// version gives 2 even when the image version is null.
				if(sExistingVersion == null || sExistingVersion.equals("")) 
					return 2;
				if((sExistingVersion!= null)&&(sNewVersion!= null)&&(newMajorVesionArray!= null)&&(existingMajorVersionArray!= null))
				{
					/*
					 * Compare the versions - For both -> Either try to compare both major/minor
					 * versions as values, or try to compare them as strings
					 */
					try
					{
	
						// These defaults mark values that are not numeric: -1 for a minor part and
						// 0.0f for a major part. They then take part in the comparisons below.
						iExistingVersion = -1;
						iNewVersion = -1;
						fNewVersion = 0.0f;
						fExistingVersion = 0.0f;
						
						// extractMinorVersion returns an empty string rather than null when there
						// is no minor part.
						sExistingVersion = this.extractMinorVersion(sExistingVersion);
						sNewVersion = this.extractMinorVersion(sNewVersion);
						if(sExistingVersion == null || sNewVersion ==null)
						{
							return 4;
						}
						else
						{
							if (this.isInteger(sExistingVersion))
							{
								iExistingVersion = Integer.parseInt(sExistingVersion);
							}
							if (this.isInteger(sNewVersion))
							{
								iNewVersion = Integer.parseInt(sNewVersion);
							}
							// isFloatNumber accepts forms such as "7.2", so a dotted major part is
							// parsed as one float.
							if (this.isFloatNumber(newMajorVesionArray[0]))
							{
								fNewVersion = Float.parseFloat(newMajorVesionArray[0]);
							}
							if (this.isFloatNumber(existingMajorVersionArray[0]))
							{
								fExistingVersion = Float.parseFloat(existingMajorVersionArray[0]);
							}
							//all checks for major version mismatches; two numeric major parts compare each
							//number by value, so 7.10 ranks above 7.9 and apart from 7.1
							int majorOrder = this.isFloatNumber(newMajorVesionArray[0]) && this.isFloatNumber(existingMajorVersionArray[0])
									? numericOrder(existingMajorVersionArray[0].trim()).compareTo(numericOrder(newMajorVesionArray[0].trim()))
									: Float.compare(fExistingVersion, fNewVersion);
							// Example: existing "7.9(3)" and new "7.10(1)" have both majors
							// numeric. The padded text ranks 9 below 10, so majorOrder is negative
							// and the result is 2.
							if (majorOrder > 0)
							{
								return 3;
							}
							else if (majorOrder < 0)
							{
								return 2;
							}
							//all checks for minor version mismatches
							else
							{
								// A numeric minor part always ranks above one that is not numeric
								// (-1). For example, existing "7.2(a)" against new "7.2(3)" gives
								// 2.
								if (iExistingVersion > iNewVersion)
								{
									return 3;
								}
								else if (iExistingVersion < iNewVersion)
								{
									return 2;
								}
								else if (iExistingVersion == iNewVersion)
								{
									// Neither minor part is an int, for instance both empty. They
									// then count as equal only if their text matches ignoring
									// case, so "7.2" against "7.2" gives 1.
									if ((iExistingVersion == -1) && (iNewVersion == -1))
									{
										//Two unknown versions
										if (sExistingVersion.equalsIgnoreCase(sNewVersion))
										{
											return 1;
										}
										else
										{
											return 4;
										}
									}
									else
									{
										return 1;
									}
								}
								else
								{
									if(fExistingVersion != fNewVersion)
									{
										return 4;
									}
									else
									{
										//Need to check to see if either one is unknown.
										if ((fExistingVersion == 0.0f) && (fNewVersion == 0.0f))
										{
											if (sExistingVersion.equalsIgnoreCase(sNewVersion))
											{
												return 1;
											}
											else
											{
												return 4;
											}
										}
										else
										{
											return 1;
										}
									}
								}
								
								
							}
						}
					}
					catch(PatternSyntaxException e)
					{
						// An index failure can come from a version that consists of a delimiter
						// alone, because splitting it yields no elements. Each caught exception is
						// logged and the method falls through to the final 4.
						LOGGER.error("Exception while fetching minor version firmware"+ raidObject.getDisplayName(), e);
					}
					catch(NumberFormatException e)
					{
						LOGGER.error("Exception while fetching minor version firmware"+ raidObject.getDisplayName(), e);
					}
					catch(IndexOutOfBoundsException e)
					{
						LOGGER.error("Exception while fetching minor version firmware"+ raidObject.getDisplayName(), e);
					}
				}
			}
		}
		// Also reached when the image version is null but the adapter has a version, because the
		// guard at the start of the comparison block fails.
		return 4;
	}
	

    public String getFirmwareVersion()
    {
        return fwVersion;
    }

    public int getOEMID()
    {
        return oemID;
    }

    public int getPCIDeviceID()
    {
        return pciDeviceID;
    }

    public int getPCISubDeviceID()
    {
        return pciSubDeviceID;
    }

    public int getPCISubVendorID()
    {
        return pciSubVendorID;
    }

    public int getPCIVendorID()
    {
        return pciVendorID;
    }
    
    public boolean getPMCSupport()
    {
        return pmcSupport;
    }
    
    /**
     * Returns true whenever Float.parseFloat succeeds. Infinity and NaN count as numbers and are
     * only traced.
     */
    private boolean isFloatNumber(String string)
	{
		if (string ==null) 
			LOGGER.trace("string is null");
		boolean isNumeric = true;

		try
		{
			float parseValue = Float.parseFloat(string);
			if(Float.isInfinite(parseValue) || Float.isNaN(parseValue))
				LOGGER.trace("parseValue is inFinite or NaN");
		}
		catch (NumberFormatException e)
		{
			isNumeric = false;
		}
		return isNumeric;
	}
    
	/**
	 * Returns true only for text that fits an int. An empty string, a sign alone or a value beyond
	 * the int range gives false, which leaves the caller's -1 default in place.
	 */
	private boolean isInteger(String string)
	{
		if (string ==null) LOGGER.trace("string is null");
		boolean isNumeric = true;

		try
		{
			int parseValue = Integer.parseInt(string);
			if(parseValue<0) LOGGER.trace("parseValue is in negative");
		}
		catch (NumberFormatException e)
		{
			isNumeric = false;
		}
		return isNumeric;
	}
	
	@Override
	public boolean isPMCSupport(RaidObject device)
	{
		// Reports the stored flag alone. The device argument is not consulted.
		if(getPMCSupport())
		{
			return true;
		}
		return false;
	}

	/**
	 * The flag takes effect only for later calls to getFirmwareUpdateType.
	 */
	public void setExcalibur(boolean pExcalibur)
	{
		if(pExcalibur) LOGGER.trace("excalibur is false");
		excalibur = pExcalibur;
	}

    public void setPMCSupport(boolean pmcSupportIN)
    {
    	if(pmcSupportIN) LOGGER.trace("pmcSupportIN is false");
        pmcSupport = pmcSupportIN;
    }
}
