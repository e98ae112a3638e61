package com.cyvarel.live.base.infra.upload.exception;

/**
 * all exception not subtype
 */

public class UploadException extends Exception {

	public String msg;
	public boolean isNeedRetry = true;

	public UploadException() {
		super();
	}

	public UploadException(String detailMessage) {
		super("[ErrorMessage]: " + detailMessage);
	}

	public UploadException(String detailMessage, Throwable throwable) {
		super("[ErrorMessage]: " + detailMessage, throwable);
	}

	public UploadException(Throwable throwable) {
		super(throwable);
	}

	public UploadException(Throwable throwable, String msg) {
		super(throwable);
		// Only this constructor sets msg. getMessage never reads it.
		this.msg = msg;
	}

	@Override
	public String getMessage() {
		String message = super.getMessage();
		// The cause's message comes first, then this exception's own message, joined by a newline.
		// With no cause, only the own message is returned.
		message = getCause() == null ? message : getCause().getMessage() + "\n" + message;
		return message;
	}
}
