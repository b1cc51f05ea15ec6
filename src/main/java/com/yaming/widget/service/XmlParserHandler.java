/*
 * Builds a province, city and district tree during SAX parsing, tracking the open province and
 * city in two fields. startElement attaches each new city to the open province and each district
 * to the open city. endElement clears the matching field, so children that appear after a closing
 * tag are dropped. startDocument resets everything, so one handler can be reused across parses,
 * and getProvinceList returns the live list.
 */
package com.yaming.widget.service;

import com.yaming.widget.model.CityModel;
import com.yaming.widget.model.DistrictModel;
import com.yaming.widget.model.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * SAX handler for the region list (assets/province_data.xml):
 * <pre>
 * &lt;root&gt;
 *   &lt;province name="..."&gt;
 *     &lt;city name="..."&gt;
 *       &lt;district name="..." zipcode="..."/&gt;
 *     &lt;/city&gt;
 *   &lt;/province&gt;
 * &lt;/root&gt;
 * </pre>
 * Cities outside a province and districts outside a city are ignored.
 */
public class XmlParserHandler extends DefaultHandler {

    private final List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
    private ProvinceModel province;
    private CityModel city;

    public List<ProvinceModel> getProvinceList() {
        return provinceList;
    }

    @Override
    public void startDocument() throws SAXException {
        provinceList.clear();
        province = null;
        city = null;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Depending on namespace settings, SAX may leave either qName or localName empty; this
        // uses whichever is filled.
        String tag = qName.length() > 0 ? qName : localName;
        if ("province".equals(tag)) {
            // A province is added when it opens, so one with no cities still appears in the
            // result.
            province = new ProvinceModel(attributes.getValue("name"));
            provinceList.add(province);
        } else if ("city".equals(tag) && province != null) {
            city = new CityModel(attributes.getValue("name"));
            province.getCityList().add(city);
        } else if ("district".equals(tag) && city != null) {
            city.getDistrictList().add(new DistrictModel(attributes.getValue("name"), attributes.getValue("zipcode")));
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        String tag = qName.length() > 0 ? qName : localName;
        if ("city".equals(tag)) {
            city = null;
        } else if ("province".equals(tag)) {
            province = null;
        }
    }
}
