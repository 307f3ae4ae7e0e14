/*
 * Binds the SOAP Envelope through field access: an optional Header and a required Body, read in
 * that order. Only the body has a getter. A missing Header leaves its field null.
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
// <element ref="{http://schemas.xmlsoap.org/soap/envelope/}Header" minOccurs="0"/>
// <element ref="{http://schemas.xmlsoap.org/soap/envelope/}Body"/>
// </sequence>
// </restriction>
// </complexContent>
// </complexType>
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "header", "body" })
@XmlRootElement(name = "Envelope")
public class Envelope {

	@XmlElement(name = "Header")
	protected Header header;
	@XmlElement(name = "Body", required = true)
	protected Body body;

	public Body getBody() {
		return body;
	}

}
