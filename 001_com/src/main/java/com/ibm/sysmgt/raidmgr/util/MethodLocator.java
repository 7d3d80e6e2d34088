package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;

import java.lang.reflect.Method;

/**
 * This method locator class is created to assist in locating a method to invoke based
 * on the arguments provided when calling the method.
 * 
 * It returns the first public method with the given name whose parameter types accept
 * the provided arguments.
 *
 * This object is particularly useful when using reflection, you need to find a method 
 * to invoke on an object, but the method's you are looking for are not always of the
 * exact same argument type, however they are all assignable from the provided arguments. 
 *
 */
public class MethodLocator
{
	private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger(); //NOPMD
    private final Class inputClass;
    
    /**
     * Method Locator class constructor.  
     * 
     * @param inputClassArgument
     *            Class to locate method in.
     *  
     */
    public MethodLocator(Class inputClassArgument){
        if(inputClassArgument == null)
        {
            LOGGER.trace("inputClassArgument is null");  //NOPMD            
        }
        this.inputClass = inputClassArgument;
    }
    
    /**
     * Finds the first public method with the given name that can be called with the
     * given arguments.
     * 
     * @param name
     *          Name of method to look for.
     * @param arguments
     *          Arguments the method will be called with, null if no parameters.                            
     *          
     * @return Method object in the class being searched.
     * @throws NoSuchMethodException
     */
    public Method findMethod(String name, Object[] arguments) throws NoSuchMethodException
    {
    	if(name == null)
        {
            LOGGER.trace("name is null");  //NOPMD            
        }
    	
    	if(arguments == null)
        {
            LOGGER.trace("arguments is null");  //NOPMD            
        }
    	
    	// Null arguments match only methods with no parameters.
        // getMethods returns public methods, including inherited ones, in no fixed order. When
        // several overloads accept the arguments, which one is returned is not defined. A null
        // class fails here.
        Method[] methodObjects = inputClass.getMethods();
        for (Method method : methodObjects) 
        {
            // Is this the right method?
            if(method.getName().equals(name) && checkMethod(method, arguments))
            {
                return method;
            }
        }
    	
        throw new NoSuchMethodException(name);
    }

    /** 
     * Determines if the method provides all the parameters required by the specified types array. 
     * 
     * @param inputMethod
     *          Method to check.
     * @param parameter
     *          Arguments associated with the method, null if no parameters.
     *          
     * @return True if the method can be called using these arguments, false otherwise.
     */
    private boolean checkMethod(Method inputMethod, Object[] parameter ){
        // If the method is null, it cannot be used
    	if(inputMethod == null){
    		return false;
    	}
    	
    	Class<?>[] formalParameterClass = inputMethod.getParameterTypes();//input class
    	
    	// If the parameters were null, check if the method requires parameters.
        if(parameter == null)
        {
            // If no parameters required, it can be used. Otherwise it can't.
    	    if( formalParameterClass == null || formalParameterClass.length == 0 )
    	    {
                return true;
    	    }
    	    else
    	    {
                return false;
    	    }
        }
    	    
        // If there's a length mismatch, then it can't be used.
        if( formalParameterClass.length != parameter.length )
        {
        	return false;
        }
        
        // Lets validate some paramters.
        for(int formalParameterItr = 0; formalParameterItr < formalParameterClass.length; formalParameterItr ++ )
        {
        	// A null argument has no runtime class to compare, so it throws instead of being
        	// skipped. This happens only when a same-named method with the same parameter count is
        	// checked before any match is found.
        	if( parameter[formalParameterItr] == null )
        	{
        		throw new IllegalArgumentException("Illegal arguments in MethodLocator.findMethod(String, Object[]), method name is \"" +
        				inputMethod.getName() + "\". Object[" + formalParameterItr + "] is null");
        	}
        	
        	// If they match, we good, if not, let's move on.
        	if( !( checkParameters(formalParameterClass[formalParameterItr], 
        			parameter[formalParameterItr].getClass() ) ) )
        	{
        		return false;
        	}
        }
       
        return true;      
    }

    /**
     * Method for comparing input argument types to that in the method.
     * 
     * @param parameterType
     *            Formal parameter type
     * @param sourceParameterType
     *            Input argument type
     * @return True if an argument of the input type can be passed for the formal parameter.
     */
    private boolean checkParameters(Class parameterType, Class sourceParameterType)
    {
        if(parameterType == null || sourceParameterType == null)
        {
            return false;
        }
        
        
        // see what wrapper class the primitive type needs to equal, if applicable
        boolean result =
            (parameterType.isPrimitive()) ? parameterType.equals(short.class) ? sourceParameterType.equals(Short.class)
                : parameterType.equals(float.class) ? sourceParameterType.equals(Float.class) : parameterType.equals(byte.class) ? sourceParameterType
                    .equals(Byte.class) : parameterType.equals(char.class) ? sourceParameterType.equals(Character.class) : parameterType
                    .equals(boolean.class) ? sourceParameterType.equals(Boolean.class) : parameterType.equals(long.class) ? sourceParameterType
                    .equals(Long.class) : parameterType.equals(double.class) ? sourceParameterType.equals(Double.class) : parameterType
                            .equals(int.class) ? sourceParameterType.equals(Integer.class) : false
                : parameterType.isAssignableFrom(sourceParameterType);
        return result;
    }
}
