/*
 * Wraps OTP generation and checking for a phone number: both calls go to Utill, and each request
 * and result is logged to standard error. validateOTP looks the phone up in the otplog content,
 * whose lines hold a phone and a second value separated by '|', then passes that second value with
 * the given OTP to Utill. On IOException either method prints the trace and returns null.
 */
package com.ai.web.otp;

import com.ai.web.client.Utill;

import java.io.IOException;

public class OtpServices {

	public String generateOTP(String phno) {
		System.err.println("generate otp from client ph no--" + phno);
		Utill util;
		String generate = null;
		try {
			util = new Utill();
			generate = util.generateOTP(phno);
		} catch (IOException e) {
			e.printStackTrace();
		}
		System.err.println("generate otp from client response--" + generate);
		return generate;
	}

	public String validateOTP(String phno, String otpno) {
		System.err.println("validate otp from client ph--" + phno + "--OTP--" + otpno);
		String generate = null;
		Utill util;
		try {
			String content = new Utill().readFile("otplog");
			String[] users = content.split("\\n");
			// Each line whose first field equals phno, ignoring case, overwrites generate, so the
			// last match wins and no match leaves null.
			for (int i = 0; i < users.length; i++) {
				String[] details = users[i].split("\\|");
				if (details[0].equalsIgnoreCase(phno)) {
					util = new Utill();
					generate = util.validateOTP(details[1], otpno);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		System.err.println("validate otp from client response--" + generate);
		return generate;
	}
}
