/*
 * Runs a test server that accepts one socket at a time, wraps it in an LGUMOMM7Packet and passes
 * it to handleSocket before closing it. handleSocket waits for a message, logs the attachment info
 * and calls DeliveryRes with fixed values. It then looks up the text/xml part and unmarshals it
 * with JAXB into an Envelope, whose sender number it logs.
 */
package priralio.mmsmo.api.test;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;
import java.net.Socket;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;

import priralio.mmsmo.api.LGUMOMM7Packet;
import priralio.mmsmo.soap.bean.Envelope;

import yoyozo.util.Util;

public class testSoap {

	public testSoap() {
	}

	public boolean handleSocket(LGUMOMM7Packet net) throws Exception {
		Unmarshaller mXmlParser = null;
		Envelope mEnvelop = null;

		Util.llog(net.waitMessage());
		Util.llog(net.getAttachmentsInfo(null));
		Util.llog("-----------dumpstart------------");
		Util.llog("-----------dumpend------------");
		// The reply goes out with fixed values before any parsing, so it is sent even when the XML
		// later fails to parse.
		net.DeliveryRes("transactionid-1234", "1000", "Success");

		byte[] buff = net.findWithContentType("text/xml");
		Util.llog("xml-----------");
		Util.llog(net.getAttachmentsInfo(net.getRootAttachment()));
		if (buff != null) {
			Util.llog(new String(buff));
		}
		Util.llog("xml-----------");
		byte[] xml = net.findWithContentType("text/xml");
		if (xml == null) {
			Util.llog("can't find xml in soap part. socket strea body is below");
			Util.llog(net.getDump());
			return false;
		}

		JAXBContext context = JAXBContext.newInstance(Envelope.class);
		mXmlParser = context.createUnmarshaller();
		try {
			// The first attempt decodes the bytes as EUC-KR and re-encodes them as UTF-8. On
			// UnmarshalException the reverse conversion is tried. A failed retry is only logged
			// and leaves mEnvelop null, so the null check below returns false.
			mEnvelop = (Envelope) mXmlParser
					.unmarshal(new ByteArrayInputStream(new String(xml,
							"euc-kr").getBytes("utf-8")));
		} catch (UnmarshalException e) {
			// retry with the opposite charset conversion
			try {
				mEnvelop = (Envelope) mXmlParser
						.unmarshal(new ByteArrayInputStream(new String(xml,
								"utf-8").getBytes("euc-kr")));
			} catch (UnmarshalException e2) {
				Util.llog("1 can't parse xml. err=["
						+ e2.getLinkedException() + "]");
			} catch (Exception e2) {
				Util.llog("2 can't parse xml. err=[" + e2.getMessage() + "]");
			}
		} catch (Exception e) {
			Util.llog("3 can't parse xml. err=[" + e.getMessage() + "]");
			return false;
		}
		if (mEnvelop == null) {
			return false;
		}
		// A missing Body, DeliverReq or sender throws here, and the exception leaves execute's
		// loop.
		Util.llog(mEnvelop.getBody().getDeliverReq().getSender().getNumber());

		return true;
	}

	public void execute(int port) throws Exception {
		ServerSocket server_socket = null;
		Socket sock = null;

		LGUMOMM7Packet net = null;

		server_socket = new ServerSocket(port);
		Util.llog("starts with port " + port);

		// Connections are served one after another, and the boolean result of handleSocket is
		// ignored.
		while (true) {
			sock = server_socket.accept();
			if (sock == null)
				break;
			net = new LGUMOMM7Packet(sock);

			handleSocket(net);

			net.close();
		}

	}

	public static void main(String[] args) {
		try {
			testSoap soaptest = new testSoap();
			// args[0] is the listening port.
			soaptest.execute(Util.atoi(args[0]));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
