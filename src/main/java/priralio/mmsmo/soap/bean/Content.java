package priralio.mmsmo.soap.bean;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

// <complexType>
// <complexContent>
// <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
// <attribute name="allowAdaptations" use="required" />
// <attribute name="href" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
// </restriction>
// </complexContent>
// </complexType>
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Content", namespace = "http://www.3gpp.org/ftp/Specs/archive/23_series/23.140/schema/REL-5-MM7-1-3")
public class Content {

	/**
	 * A primitive boolean reads as false when the attribute is absent, so a missing value looks
	 * the same as "false".
	 */
	@XmlAttribute(name = "allowAdaptations", required = true)
	protected boolean allowAdaptations;
	/**
	 * The attributes have no namespace of their own and match unprefixed attributes on the MM7
	 * Content element.
	 */
	@XmlAttribute(name = "href", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String href;

	/**
	 * 获取allowAdaptations属性的值。
	 * 
	 */
	public boolean isAllowAdaptations() {
		return allowAdaptations;
	}

	/**
	 * 设置allowAdaptations属性的值。
	 * 
	 */
	public void setAllowAdaptations(boolean value) {
		this.allowAdaptations = value;
	}

	/**
	 * 获取href属性的值。
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHref() {
		return href;
	}

	/**
	 * 设置href属性的值。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHref(String value) {
		this.href = value;
	}

}
