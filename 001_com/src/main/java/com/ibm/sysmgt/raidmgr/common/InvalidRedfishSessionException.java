/*
 * Unchecked exception that carries the Redfish client response for an invalid session; a null
 * response is only traced and kept.
 */
package com.ibm.sysmgt.raidmgr.common;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.redfishclient.util.RedfishClientResponse;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class InvalidRedfishSessionException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	
	private RedfishClientResponse response = null;
	
	public InvalidRedfishSessionException( RedfishClientResponse response )
	{
		if( response == null )
		{
			LOGGER.trace( "response is null" );
		}
		
		this.response = response;
	}
	
	public RedfishClientResponse getResponse()
	{
		// Yields null when none was stored; otherwise a new response built from the stored one,
		// never the held instance itself.
		if (response == null) {
			return response;
		} else {
		   return new RedfishClientResponse(response);
		}
	}
}
