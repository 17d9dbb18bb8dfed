/*
 * Checks one-time codes: one is generated for a number, the sent code is read from the sms
 * record's second field and validated, then a different code is refused.
 */
package com.ai.web.otp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ai.web.PlatformTest;
import com.ai.web.client.Utill;
import org.junit.jupiter.api.Test;

class OtpServicesTest extends PlatformTest {

	@Test
	void theCodeSentByTextValidatesAndAnotherDoesNot() throws Exception {
		OtpServices otp = new OtpServices();
		assertEquals("Success", new OtpJson().getString(otp.generateOTP("9876543210")).getStatus());
		String code = new Utill().readFile("sms").split("\\|")[1];
		assertEquals("Success", new OtpJson().getString(otp.validateOTP("9876543210", code)).getStatus());
		// Uses 111111 only when the sent code is 000000, so the wrong code always differs from the
		// sent one.
		com.ai.web.client.OtpJson wrong = new com.ai.web.client.OtpJson().getString(otp.validateOTP("9876543210", code.equals("000000") ? "111111" : "000000"));
		assertEquals("Error", wrong.getStatus());
		assertEquals("OTP Mismatch", wrong.getDetails());
	}
}
