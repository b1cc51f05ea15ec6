/*
 * A list of SmkChargedUser items that is itself the KvmSerializable reply body. The constructor
 * walks every child of the incoming SoapObject and turns each complex child into a SmkChargedUser
 * through ExtendedSoapEnvelope.get. When serialized, every element gets the same name and type, so
 * the list goes out as repeated listSmkChargedUser entries.
 */
package com.dranodor.pay.service;

import com.dranodor.pay.bean.SmkChargedUser;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class AccountOrCardByUserIdResponse extends Vector<SmkChargedUser>
		implements KvmSerializable {

	public AccountOrCardByUserIdResponse(Object data, ExtendedSoapEnvelope ext) {
		if (data != null) {
			SoapObject obj = (SoapObject) data;
			int propertyCount = obj.getPropertyCount();
			for (int i = 0; i < propertyCount; i++) {
				Object prop = obj.getProperty(i);
				// Children that are null or not AttributeContainers are skipped rather than added,
				// so the list size can be smaller than propertyCount.
				if (prop != null && prop instanceof AttributeContainer) {
					// ext.get returns null if construction fails, so a null entry can be added. A
					// namespace-registered class other than SmkChargedUser would make this cast
					// throw ClassCastException.
					this.add((SmkChargedUser) ext.get(
									(AttributeContainer) obj.getProperty(i),
									SmkChargedUser.class));
				}
			}
		}
	}

	public AccountOrCardByUserIdResponse() {

	}

	@Override
	public Object getProperty(int index) {
		// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size()-1.
		return this.get(index);
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties,
			PropertyInfo info) {
		// The index is ignored, so every element is described identically.
		info.name = "listSmkChargedUser";
		info.type = SmkChargedUser.class;
		info.namespace = "";
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	@Override
	public String getInnerText() {
		return null;
	}

	@Override
	public void setInnerText(String s) {
	}
}
