/**
 * Body, Header and other unqualified elements here default to the SOAP envelope namespace.
 */
@XmlSchema(namespace = "http://schemas.xmlsoap.org/soap/envelope/", elementFormDefault = XmlNsForm.QUALIFIED)
package priralio.mmsmo.soap.bean;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
