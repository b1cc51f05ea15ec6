/*
 * Carries seven values between a ksoap2 SoapObject and public fields: four charged-user strings, a
 * Long id, orderId and status. The constructor pulls each value from a decoded SoapObject by name,
 * parsing id from text and copying the six strings as they are. getPropertyCount, getProperty and
 * getPropertyInfo present the same seven fields to the serializer in declaration order, with id at
 * index 4. Because the name lookups and the index order are kept in separate places, renaming or
 * adding a field means editing the constructor and all three index methods.
 */
package com.dranodor.pay.bean;

import com.dranodor.pay.service.ExtendedSoapEnvelope;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;

public class SmkChargedUser extends AttributeContainer implements org.ksoap2.serialization.KvmSerializable
{
    /**
     * Unlike id, the string fields have no initializer, so any that the constructor does not find
     * stay null.
     */
    public String chargedCardNo;

    public String chargedLoginName;

    public String chargedUserId;

    public String chargedUserName;

    /**
     * Defaults to 0L rather than null. A reply without id therefore reads as 0, and getProperty,
     * which returns id unchanged, still hands the serializer a value.
     */
    public Long id = 0L;

    public String orderId;

    public String status;

    public SmkChargedUser()
    {
    }

    /**
     * A null source gives an instance with only id set, to 0. Any other source must be a
     * SoapObject or the cast throws ClassCastException; the envelope is not consulted. Lookups go
     * by property name, so the order of the blocks does not matter.
     */
    public SmkChargedUser(Object source, ExtendedSoapEnvelope __envelope)
    {
        if (source != null)
        {

            org.ksoap2.serialization.SoapObject soapObject = (org.ksoap2.serialization.SoapObject) source;

            if (soapObject.hasProperty("chargedCardNo"))
            {
                Object o = soapObject.getProperty("chargedCardNo");
                if (o != null)
                {
                    // Only a value whose class is exactly SoapPrimitive, or a String, is copied.
                    // Anything else, including a nested SoapObject, leaves chargedCardNo null.
                    // Every block below repeats this test.
                    if (o.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive primitive = (SoapPrimitive) o;
                        if (primitive.toString() != null)
                        {
                            chargedCardNo = primitive.toString();
                        }
                    }
                    else if (o instanceof String)
                    {
                        chargedCardNo = (String) o;
                    }
                }
            }
            ;

            if (soapObject.hasProperty("chargedLoginName"))
            {
                Object o = soapObject.getProperty("chargedLoginName");
                if (o != null)
                {
                    if (o.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive primitive = (SoapPrimitive) o;
                        if (primitive.toString() != null)
                        {
                            chargedLoginName = primitive.toString();
                        }
                    }
                    else if (o instanceof String)
                    {
                        chargedLoginName = (String) o;
                    }
                }
            }
            ;

            if (soapObject.hasProperty("chargedUserId"))
            {
                Object o = soapObject.getProperty("chargedUserId");
                if (o != null)
                {
                    if (o.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive primitive = (SoapPrimitive) o;
                        if (primitive.toString() != null)
                        {
                            chargedUserId = primitive.toString();
                        }
                    }
                    else if (o instanceof String)
                    {
                        chargedUserId = (String) o;
                    }
                }
            }
            ;

            if (soapObject.hasProperty("chargedUserName"))
            {
                Object o = soapObject.getProperty("chargedUserName");
                if (o != null)
                {
                    if (o.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive primitive = (SoapPrimitive) o;
                        if (primitive.toString() != null)
                        {
                            chargedUserName = primitive.toString();
                        }
                    }
                    else if (o instanceof String)
                    {
                        chargedUserName = (String) o;
                    }
                }
            }
            ;

            if (soapObject.hasProperty("id"))
            {
                Object o = soapObject.getProperty("id");
                if (o != null)
                {
                    if (o.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive primitive = (SoapPrimitive) o;
                        if (primitive.toString() != null)
                        {
                            // Parses the text as a signed decimal long, for example "42" gives 42.
                            // Non-numeric text, or a value outside the long range, throws
                            // NumberFormatException out of the constructor, so orderId and status
                            // are then never read.
                            id = new Long(primitive.toString());
                        }

                    }
                    else if (o instanceof Long)
                    {
                        // Used only when the value is already a Long. An Integer here matches
                        // neither branch, so id stays 0.
                        id = (Long) o;
                    }
                }
            }
            ;

            if (soapObject.hasProperty("orderId"))
            {
                Object o = soapObject.getProperty("orderId");
                if (o != null)
                {
                    if (o.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive primitive = (SoapPrimitive) o;
                        if (primitive.toString() != null)
                        {
                            orderId = primitive.toString();
                        }
                    }
                    else if (o instanceof String)
                    {
                        orderId = (String) o;
                    }
                }
            }
            ;

            if (soapObject.hasProperty("status"))
            {
                Object o = soapObject.getProperty("status");
                if (o != null)
                {
                    if (o.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive primitive = (SoapPrimitive) o;
                        if (primitive.toString() != null)
                        {
                            status = primitive.toString();
                        }
                    }
                    else if (o instanceof String)
                    {
                        status = (String) o;
                    }
                }
            }
            ;

        }
    }

    /**
     * The serializer pairs this value with the name from getPropertyInfo at the same index. Moving
     * a field in one method without the other would write a value under the wrong element name.
     */
    @Override
    public Object getProperty(int index)
    {

        // Null strings are sent as SoapPrimitive.NullSkip, while id at index 4 is returned as is. Any
        // index outside 0 to 6 gives null.
        return index == 0 ? (chargedCardNo != null ? chargedCardNo : SoapPrimitive.NullSkip)
                : index == 1 ? (chargedLoginName != null ? chargedLoginName : SoapPrimitive.NullSkip)
                        : index == 2 ? (chargedUserId != null ? chargedUserId : SoapPrimitive.NullSkip) : index == 3
                                ? (chargedUserName != null ? chargedUserName : SoapPrimitive.NullSkip)
                                : index == 4 ? id
                                        : index == 5 ? (orderId != null ? orderId : SoapPrimitive.NullSkip)
                                                : index == 6 ? (status != null ? status : SoapPrimitive.NullSkip) : null;
    }

    @Override
    public int getPropertyCount()
    {
        // Seven, matching indexes 0 to 6. The serializer never asks for an index at or above this
        // number.
        return 7;
    }

    /**
     * Fills in the name and type the serializer writes for the value getProperty returns at the
     * same index. An index outside 0 to 6 leaves info untouched.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        if (index == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "chargedCardNo";
            info.namespace = "";
        }
        ;

        if (index == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "chargedLoginName";
            info.namespace = "";
        }
        ;

        if (index == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "chargedUserId";
            info.namespace = "";
        }
        ;

        if (index == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "chargedUserName";
            info.namespace = "";
        }
        ;

        if (index == 4)
        {
            // id is the only property given PropertyInfo.LONG_CLASS. Every string property uses
            // PropertyInfo.STRING_CLASS.
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "id";
            info.namespace = "";
        }
        ;

        if (index == 5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "orderId";
            info.namespace = "";
        }
        ;

        if (index == 6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "status";
            info.namespace = "";
        }
        ;

    }

    @Override
    public void setProperty(int index, Object value)
    {

    }

    @Override
    public String getInnerText()
    {
        return null;
    }

    @Override
    public void setInnerText(String innerText)
    {

    }
}
