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
    	Object[] types = arguments;
    	
        // getMethods returns public methods, including inherited ones, in no fixed order. When
        // several overloads accept the arguments, which one is returned is not defined. A null
        // class fails here.
        Method[] methodObjects = inputClass.getMethods();
        for (Method method : methodObjects) 
        {
            // Is this the right method?
            if(method.getName().equals(name) && checkMethod(method, types))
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
    	
    	Method method = inputMethod; 
    	
    	Class<?>[] formalParameterClass = method.getParameterTypes();//input class
    	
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
    	    
    	Object[] parameterArray = parameter;
        
        // If there's a length mismatch, then it can't be used.
        if( formalParameterClass.length != parameterArray.length )
        {
        	return false;
        }
        
        // Lets validate some paramters.
        for(int formalParameterItr = 0; formalParameterItr < formalParameterClass.length; formalParameterItr ++ )
        {
        	// A null argument has no runtime class to compare, so it throws instead of being
        	// skipped. This happens only when a same-named method with the same parameter count is
        	// checked before any match is found.
        	if( parameterArray[formalParameterItr] == null )
        	{
        		throw new IllegalArgumentException("Illegal arguments in MethodLocator.findMethod(String, Object[]), method name is \"" +
        				method.getName() + "\". Object[" + formalParameterItr + "] is null");
        	}
        	
        	// If they match, we good, if not, let's move on.
        	if( !( checkParameters(formalParameterClass[formalParameterItr], 
        			parameterArray[formalParameterItr].getClass() ) ) )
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
        
        Class parameterTypeClass = parameterType;
        Class sourceParameterTypeClass = sourceParameterType;
        
        // see what wrapper class the primitive type needs to equal, if applicable
        boolean result =
            (parameterTypeClass.isPrimitive()) ? parameterTypeClass.equals(short.class) ? sourceParameterTypeClass.equals(Short.class)
                : parameterTypeClass.equals(float.class) ? sourceParameterTypeClass.equals(Float.class) : parameterTypeClass.equals(byte.class) ? sourceParameterTypeClass
                    .equals(Byte.class) : parameterTypeClass.equals(char.class) ? sourceParameterTypeClass.equals(Character.class) : parameterTypeClass
                    .equals(boolean.class) ? sourceParameterTypeClass.equals(Boolean.class) : parameterTypeClass.equals(long.class) ? sourceParameterTypeClass
                    .equals(Long.class) : parameterTypeClass.equals(double.class) ? sourceParameterTypeClass.equals(Double.class) : parameterTypeClass
                            .equals(int.class) ? sourceParameterTypeClass.equals(Integer.class) : false
                : parameterTypeClass.isAssignableFrom(sourceParameterTypeClass);
        return result;
    }
}
