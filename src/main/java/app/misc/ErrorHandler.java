/*
 * Takes a Throwable passed as Object. Any of the seven listed network or I/O exception types, or
 * their subclasses, goes to Q1.c_2.c with a message and the method returns; anything else is
 * rethrown inside an IllegalStateException.
 */
package app.misc;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class ErrorHandler implements ChatBinding {
	@Override
	public final void onResult(Object throwable) {

		// Example: a SocketTimeoutException is a subclass of InterruptedIOException, so it is not
		// rethrown.
		Throwable th = (Throwable) throwable;

		ErrorHandler defaultListener = LottieAnimationView.v;
		ThreadLocal threadLocal = Q1.h_2.a;
		// network failures are only logged, anything else is a parse error
		if (!(th instanceof SocketException) && !(th instanceof ClosedChannelException) && !(th instanceof InterruptedIOException) && !(th instanceof ProtocolException) && !(th instanceof SSLException) && !(th instanceof UnknownHostException) && !(th instanceof UnknownServiceException)) {
			throw new IllegalStateException("Unable to parse composition", th);
		}
		Q1.c_2.c("Unable to load composition.", th);
	}
}
