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
// <element ref="{http://www.3gpp.org/ftp/Specs/archive/23_series/23.140/schema/REL-5-MM7-1-3}TransactionID"/>
// </sequence>
// </restriction>
// </complexContent>
// </complexType>
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "transactionID" })
@XmlRootElement(name = "Header")
public class Header {

	// TransactionID is matched in the MM7 namespace, while Header itself takes the SOAP envelope
	// namespace from the package.
	@XmlElement(name = "TransactionID", namespace = "http://www.3gpp.org/ftp/Specs/archive/23_series/23.140/schema/REL-5-MM7-1-3", required = true)
	protected String transactionID;

	/**
	 * 获取transactionID属性的值。
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTransactionID() {
		return transactionID;
	}

	/**
	 * 设置transactionID属性的值。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTransactionID(String value) {
		this.transactionID = value;
	}

}
