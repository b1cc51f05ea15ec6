/*
 * Carries a service error with message text, a numeric code and a second message, both as a
 * checked exception and as a ksoap2 KvmSerializable. The constructor fills the three fields from a
 * parsed SOAP object, while getProperty and getPropertyInfo describe them for writing by index 0
 * to 2; setProperty and the inner-text methods do nothing.
 */
package com.dranodor.pay.service;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class UBGServiceException extends Exception implements KvmSerializable {
	 public String errMsg;
     public Integer errCode;
     public String message;
	

    public UBGServiceException() { }

    /**
     * Each field is set only when its property exists and is a SoapPrimitive (read through
     * toString) or already the matching Java type; otherwise it stays null. A non-null source that
     * is not a SoapObject throws ClassCastException. Exception's own message stays null, so the
     * text lives only in errMsg and message.
     */
    public UBGServiceException( 
    	Object source, ExtendedSoapEnvelope envelop
    	) { 
        super();
        if (source != null)
        {
            SoapObject soap = (SoapObject)source;
            Object value;
            if (soap.hasProperty("errMsg"))
            {
                  value = soap.getProperty("errMsg");
	                // The exact-class check means a subclass of SoapPrimitive is not accepted
	                // here.
	                if (value!= null && value.getClass().equals(SoapPrimitive.class) ){
                    SoapPrimitive primitive =(SoapPrimitive)  value;
                    if (primitive.toString()!=null){
                        errMsg = primitive.toString();
                    }
                }else if (value!=null && value instanceof String){
                    errMsg = (String)value;
                }
            }
            if (soap.hasProperty("errCode"))
            {
                  value= soap.getProperty("errCode");
	                if (value!= null && value.getClass().equals(SoapPrimitive.class) ){
                    SoapPrimitive primitive =(SoapPrimitive)  value;
                    if (primitive.toString()!=null){
						// Non-numeric text such as "E12" throws NumberFormatException out of the
						// constructor; convertToException catches it and falls back to a plain
						// Exception.
						errCode = Integer.parseInt(primitive.toString());
					}
				}else if (value!=null && value instanceof Integer){
                    errCode = (Integer)value;
                }
            }
            if (soap.hasProperty("message"))
            {
                  value = soap.getProperty("message");
	                if (value!= null && value.getClass().equals(SoapPrimitive.class) ){
                    SoapPrimitive primitive =(SoapPrimitive)  value;
                    if (primitive.toString()!=null){
 	                    message = primitive.toString();
					}
				}else if (value!=null && value instanceof String){
                    message = (String)value;
	                }
            }
        }
    }

    /**
     * Index 0 is errMsg, 1 errCode and 2 message; a null field becomes NullSkip so it is left out
     * when written, and any other index returns null.
     */
    @Override
    public  Object getProperty(int propertyIndex){
        if(propertyIndex==0){
            return (Object)(errMsg==null?SoapPrimitive.NullSkip:errMsg);
        }
        if(propertyIndex==1){
            return (Object)(errCode==null?SoapPrimitive.NullSkip:errCode);
        }
        if(propertyIndex==2){
            return (Object)(message==null?SoapPrimitive.NullSkip:message);
        }
        return null;
    }

    /**
     * Must equal the number of indices handled by getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 3;
    }

    /**
     * Values from ksoap2 are dropped, so reading into this class through ksoap2 leaves all fields
     * null.
     */
    @Override
    public void setProperty(int propertyIndex, Object value) {
    }
			  
    /**
     * Uses the same index order as getProperty; an index outside 0 to 2 leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {

        if (propertyIndex==0)
        {
            info.type = PropertyInfo.STRING_CLASS; 
            info.name = "errMsg";
            info.namespace = "";
        }
        if (propertyIndex==1)
        {
            info.type = PropertyInfo.INTEGER_CLASS; 
            info.name = "errCode";
            info.namespace = "";
        }
        if (propertyIndex==2)
        {
            info.type = PropertyInfo.STRING_CLASS; 
            info.name = "message";
            info.namespace = "";
        }
    }

	@Override
	public String getInnerText() {
		return null;
	}

	@Override
	public void setInnerText(String s) {
	}

	
	}
