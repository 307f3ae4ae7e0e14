/*
 * Binds the MM7 Sender element. Its single required child, Number, is kept as a plain string and
 * read through getNumber. The string keeps the element's text as it is, so callers get the number
 * exactly as the MMSC sent it.
 */
package priralio.mmsmo.soap.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

// <complexType>
// <complexContent>
// <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
// <sequence>
// <element name="Number" type="{http://www.w3.org/2001/XMLSchema}string"/>
// </sequence>
// </restriction>
// </complexContent>
// </complexType>
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "number" })
@XmlRootElement(name = "Sender", namespace = "http://www.3gpp.org/ftp/Specs/archive/23_series/23.140/schema/REL-5-MM7-1-3")
public class Sender {

	@XmlElement(name = "Number", namespace = "http://www.3gpp.org/ftp/Specs/archive/23_series/23.140/schema/REL-5-MM7-1-3", required = true)
	protected String number;

	public String getNumber() {
		return number;
	}

}
