/*
 * Reads one HTTP request from an accepted socket, keeps its raw bytes for logging, and splits a
 * multipart body into MIME parts held in mAttachments. Callers must call waitMessage first, since
 * the lookup methods and getDump read the state it fills. They then choose the root part, or a
 * part by content type, and answer with DeliveryRes before close.
 */
package priralio.mmsmo.api;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.mail.internet.ContentType;
import javax.mail.internet.InternetHeaders;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import yoyozo.util.Util;

// one MM7 connection from LG U+'s MMSC: a SOAP 1.1 request with attachments over HTTP, and its answer
public class LGUMOMM7Packet {

	/**
	 * Namespace given to both the TransactionID header element and the DeliverRsp body element of
	 * the reply.
	 */
	private static final String MM7 = "http://www.3gpp.org/ftp/Specs/archive/23_series/23.140/schema/REL-5-MM7-1-3";

	private Socket mSocket;
	private byte[] mDump;
	/**
	 * Empty until waitMessage runs; then it holds each part of a multipart body, or the whole body
	 * as one part.
	 */
	private List<MimeBodyPart> mAttachments = new ArrayList<MimeBodyPart>();
	/**
	 * Content-ID named by the start parameter; stays null for a non-multipart body or when the
	 * parameter is absent.
	 */
	private String mStart;

	public LGUMOMM7Packet(Socket sock) {
		mSocket = sock;
	}

	// reads one HTTP POST and splits its multipart/related body; returns the request's header
	public String waitMessage() throws Exception {
		InputStream in = mSocket.getInputStream();
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		// last keeps the most recent four bytes, because older ones shift out of the int; the loop
		// ends on CR LF CR LF (0x0d0a0d0a), the blank line after the headers.
		for (int last = 0; last != 0x0d0a0d0a;) {
			int c = in.read();
			if (c < 0) {
				throw new IOException("connection closed within the header");
			}
			raw.write(c);
			last = (last << 8) | c;
		}
		// ISO-8859-1 maps each byte to one char, so the returned header text matches the bytes
		// read.
		String head = raw.toString("ISO-8859-1");
		InternetHeaders headers = new InternetHeaders(new ByteArrayInputStream(raw.toByteArray()));
		// A missing or non-numeric Content-Length gives 0 through atoi, so an empty body is read.
		byte[] body = new byte[Util.atoi(headers.getHeader("Content-Length", null))];
		// readFully blocks until the whole body arrives and throws EOFException if the peer closes
		// first.
		new DataInputStream(in).readFully(body);
		// The dump holds the header bytes followed by the body.
		raw.write(body);
		mDump = raw.toByteArray();

		MimeBodyPart request = new MimeBodyPart(headers, body);
		if (request.isMimeType("multipart/*")) {
			// The parser takes the boundary from the request's Content-Type.
			MimeMultipart multipart = new MimeMultipart(new ByteArrayDataSource(body, request.getContentType()));
			for (int i = 0; i < multipart.getCount(); i++) {
				mAttachments.add((MimeBodyPart) multipart.getBodyPart(i));
			}
			// The value is compared with getContentID, so both keep their angle brackets, for
			// example "<mm7_msg>".
			mStart = new ContentType(request.getContentType()).getParameter("start");
		} else {
			mAttachments.add(request);
		}
		return head;
	}

	// the part that the start parameter names, else the first
	public MimeBodyPart getRootAttachment() throws Exception {
		for (MimeBodyPart part : mAttachments) {
			if (mStart != null && mStart.equals(part.getContentID())) {
				return part;
			}
		}
		// Fallback when no Content-ID matches; throws IndexOutOfBoundsException if no parts were
		// read.
		return mAttachments.get(0);
	}

	// a line for each attachment, or for the one given
	public String getAttachmentsInfo(MimeBodyPart attachment) throws Exception {
		StringBuilder info = new StringBuilder();
		for (MimeBodyPart part : mAttachments) {
			// Matches by reference, not by equal content.
			if (attachment == null || attachment == part) {
				info.append("\n attachment type=[" + part.getContentType() + "] id=[" + part.getContentID()
						+ "] size=[" + part.getSize() + "]");
			}
		}
		return info.toString();
	}

	// the decoded content of the first attachment of that type, null where none is
	public byte[] findWithContentType(String type) throws Exception {
		for (MimeBodyPart part : mAttachments) {
			if (part.isMimeType(type)) {
				// getInputStream undoes the part's transfer encoding, such as base64.
				return part.getInputStream().readAllBytes();
			}
		}
		return null;
	}

	public void DeliveryRes(String transactionID, String statusCode, String statusText) throws IOException {
		byte[] xml = ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n"
				+ "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Header>"
				+ "<mm7:TransactionID xmlns:mm7=\"" + MM7 + "\" env:mustUnderstand=\"1\">" + transactionID
				+ "</mm7:TransactionID></env:Header><env:Body><DeliverRsp xmlns=\"" + MM7 + "\">"
				+ "<MM7Version>5.6.0</MM7Version><Status><StatusCode>" + statusCode + "</StatusCode><StatusText>"
				+ statusText + "</StatusText></Status></DeliverRsp></env:Body></env:Envelope>")
				.getBytes(StandardCharsets.UTF_8);
		OutputStream out = mSocket.getOutputStream();
		// Content-Length counts the UTF-8 bytes of xml rather than its chars; Connection: close
		// tells the peer that no further request follows on this socket.
		out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/xml; charset=\"utf-8\"\r\nContent-Length: " + xml.length
				+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
		out.write(xml);
		out.flush();
	}

	public String getDump() {
		// Decodes with the platform's default charset.
		return new String(mDump);
	}

	public void close() throws IOException {
		mSocket.close();
	}

}
