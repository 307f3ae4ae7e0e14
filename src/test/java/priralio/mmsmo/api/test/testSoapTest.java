/*
 * Drives the handler end to end over a loopback socket pair. The test writes an HTTP POST with a
 * multipart/related body from the client end, lets the accepted end be handled, and then checks
 * the returned flag, the HTTP reply and the captured standard output.
 */
package priralio.mmsmo.api.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import priralio.mmsmo.api.LGUMOMM7Packet;

public class testSoapTest {

	private String mLog;
	private String mResponse;

	// posts body from the MMSC's end of a loopback connection and handles it at the other end
	private boolean post(String body) throws Exception {
		// Saved so the finally block can restore standard output even when handling throws.
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Port 0 lets the system pick a free port; a backlog of 1 is enough for the single client.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket mmsc = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort())) {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// The start and boundary values must match the Content-ID and delimiters used in each
			// posted body.
			mmsc.getOutputStream().write(("POST /mm7 HTTP/1.1\r\nContent-Type: multipart/related; start=\"<mm7_msg>\"; boundary=MM7-boundary\r\nContent-Length: "
					+ bytes.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
			// The request is written before accept; the connection waits in the backlog and its
			// bytes wait in the socket buffer.
			mmsc.getOutputStream().write(bytes);
			LGUMOMM7Packet net = new LGUMOMM7Packet(server.accept());
			// Output is redirected only now, so the log holds just what the handler prints.
			System.setOut(new PrintStream(log, true));
			boolean handled = new testSoap().handleSocket(net);
			// Closing the server side ends the stream, which lets readAllBytes return.
			net.close();
			mResponse = new String(mmsc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			return handled;
		} finally {
			System.setOut(out);
			// The log is captured even when handling throws.
			mLog = log.toString();
		}
	}

	@Test
	public void deliverReqIsAnsweredAndItsSenderLogged() throws Exception {
		// The stub path is resolved against the working directory.
		assertTrue(post(new String(Files.readAllBytes(Paths.get("stubs/DeliverReq.mime")), StandardCharsets.UTF_8)));
		assertTrue(mResponse.startsWith("HTTP/1.1 200"));
		assertTrue(mResponse.contains("<StatusCode>1000</StatusCode><StatusText>Success</StatusText>"));
		// The sender's number must appear as a logged value at the end of a line.
		assertTrue(mLog.contains(" 01012345678\n"));
	}

	@Test
	public void postsWithoutXmlOrWithBrokenXmlAreRefused() throws Exception {
		// A body whose only part is text/plain gives the handler no XML to parse.
		assertEquals(false, post("--MM7-boundary\r\nContent-Type: text/plain\r\n\r\nno soap\r\n--MM7-boundary--\r\n"));
		assertTrue(mLog.contains("can't find xml"));
		// The XML part opens an envelope that is never closed, so parsing fails.
		assertEquals(false, post("--MM7-boundary\r\nContent-Type: text/xml\r\n\r\n<env:Envelope>\r\n--MM7-boundary--\r\n"));
		assertTrue(mLog.contains("can't parse xml"));
	}

}
