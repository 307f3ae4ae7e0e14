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
// <element ref="{http://www.3gpp.org/ftp/Specs/archive/23_series/23.140/schema/REL-5-MM7-1-3}DeliverReq"/>
// </sequence>
// </restriction>
// </complexContent>
// </complexType>
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deliverReq" })
@XmlRootElement(name = "Body")
public class Body {

	// Body itself takes the SOAP envelope namespace from the package, but DeliverReq must carry
	// the MM7 namespace or it is not bound.
	@XmlElement(name = "DeliverReq", namespace = "http://www.3gpp.org/ftp/Specs/archive/23_series/23.140/schema/REL-5-MM7-1-3", required = true)
	protected DeliverReq deliverReq;

	/**
	 * 获取deliverReq属性的值。
	 * 
	 * @return possible object is {@link DeliverReq }
	 * 
	 */
	public DeliverReq getDeliverReq() {
		return deliverReq;
	}

	/**
	 * 设置deliverReq属性的值。
	 * 
	 * @param value
	 *            allowed object is {@link DeliverReq }
	 * 
	 */
	public void setDeliverReq(DeliverReq value) {
		this.deliverReq = value;
	}

}
