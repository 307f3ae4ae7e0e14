// Stand-in for yoyozo.util.Util, the maker's utility library, which is not served:
// only the two members that mmsmo calls.
package yoyozo.util;

import java.time.LocalDateTime;

public class Util {

	// one log line, with the time, on standard output
	public static void llog(String msg) {
		System.out.println(LocalDateTime.now() + " " + msg);
	}

	// the number that s holds, 0 where there is none
	public static int atoi(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
