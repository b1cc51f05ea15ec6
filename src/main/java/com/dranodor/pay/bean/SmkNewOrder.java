/*
 * Carries two string values, orderNo and issuedTime, between a ksoap2 SoapObject and public
 * fields. The constructor copies each by name from a decoded SoapObject. getPropertyCount,
 * getProperty and getPropertyInfo expose the two to the serializer as index 0 orderNo and index 1
 * issuedTime, and the three methods must keep that order in step.
 */
package com.dranodor.pay.bean;

import com.dranodor.pay.service.ExtendedSoapEnvelope;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;

public class SmkNewOrder extends AttributeContainer implements org.ksoap2.serialization.KvmSerializable
{
    public String issuedTime;

    public String orderNo;

    public SmkNewOrder()
    {
    }

    /**
     * A null source leaves both fields null. Any other source must be a SoapObject or the cast
     * throws ClassCastException. A property that is missing, null, or neither an exact
     * SoapPrimitive nor a String also leaves its field null.
     */
    public SmkNewOrder(Object source, ExtendedSoapEnvelope __envelope)
    {
        if (source != null)
        {

            org.ksoap2.serialization.SoapObject soapObject = (org.ksoap2.serialization.SoapObject) source;

            if (soapObject.hasProperty("orderNo"))
            {
                Object o = soapObject.getProperty("orderNo");
                if (o != null)
                {
                    if (o.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive primitive = (SoapPrimitive) o;
                        if (primitive.toString() != null)
                        {
                            orderNo = primitive.toString();
                        }
                    }
                    else if (o instanceof String)
                    {
                        orderNo = (String) o;
                    }
                }
            }
            ;

            if (soapObject.hasProperty("issuedTime"))
            {
                Object o = soapObject.getProperty("issuedTime");
                if (o != null)
                {
                    if (o.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive primitive = (SoapPrimitive) o;
                        if (primitive.toString() != null)
                        {
                            issuedTime = primitive.toString();
                        }
                    }
                    else if (o instanceof String)
                    {
                        issuedTime = (String) o;
                    }
                }
            }
            ;

        }
    }

    @Override
    public Object getProperty(int index)
    {

        // Null fields are sent as SoapPrimitive.NullSkip. Any index other than 0 or 1 gives null.
        return index == 0 ? (orderNo != null ? orderNo : SoapPrimitive.NullSkip) : index == 1
                ? (issuedTime != null ? issuedTime : SoapPrimitive.NullSkip) : null;
    }

    @Override
    public int getPropertyCount()
    {
        // Two, so the serializer asks only for indexes 0 and 1. Raising the count without
        // extending getProperty would make it receive null for the extra indexes.
        return 2;
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        // Index 0 here and in getProperty both mean orderNo. Changing one without the other would
        // write the issuedTime value under the orderNo name.
        if (index == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "orderNo";
            info.namespace = "";
        }
        ;

        if (index == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "issuedTime";
            info.namespace = "";
        }
        ;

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
