package com.ibm.sysmgt.raidmgr.util;

/**
 * The e-mail made from an event: a subject naming the notification type, the event type and the
 * server, and a message listing the events it reports. The message format (e-mail or the short
 * SMS form) and the notification type (instant or coalesced) are set for all messages at once,
 * before each send.
 */
public class SmtpMessage {

    private static volatile String notificationType = "";
    private static volatile String msgFormatType = "";

    private final String messageBody;
    private final String date;
    private final String time;
    private final int eventType;
    private final String server;

    public SmtpMessage(String messageBody, String date, String time, int eventType, String server) {
        this.messageBody = messageBody;
        this.date = date;
        this.time = time;
        this.eventType = eventType;
        this.server = server;
    }

    public static void setNotificatonType(String type) {
        notificationType = (type == null) ? "" : type;
    }

    public static void setMsgFormatType(String type) {
        msgFormatType = (type == null) ? "" : type;
    }

    public static String getMsgFormatType() {
        return msgFormatType;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getSubject() {
        return JCRMUtil.nls("smtpSubject", new Object[] { notificationType, getEventTypeText(), server });
    }

    /**
     * The text of the mail. The body holds one record per event, "date#@#server#@#event text#@#
     * recommended action", records separated by blank lines; a body without the separator is one
     * event's text. The e-mail form is HTML (the mail scripts send it as such and drop line
     * breaks): a heading and a table of the records. The SMS form is plain text, one short line
     * per record.
     */
    public String getMessage() {
        boolean sms = msgFormatType.equals(JCRMUtil.nls("smtpMsgFormatSMS"));
        StringBuilder text = new StringBuilder();
        if (!sms) {
            text.append("<html><body><p>")
                .append(JCRMUtil.nls("smtpHeading", new Object[] { notificationType, getEventTypeText(), server, date, time }))
                .append("</p>\n<table border=1><tr><th>").append(JCRMUtil.nls("smtpColumnDate"))
                .append("</th><th>").append(JCRMUtil.nls("smtpColumnServer"))
                .append("</th><th>").append(JCRMUtil.nls("smtpColumnEvent"))
                .append("</th><th>").append(JCRMUtil.nls("smtpColumnAction")).append("</th></tr>\n");
        }
        for (String record : messageBody.contains("#@#") ? messageBody.split("\n") : new String[] { messageBody }) {
            if (record.trim().isEmpty()) {
                continue;
            }
            String[] fields = record.split("#@#", -1);
            if (fields.length < 4) {
                fields = new String[] { date + " " + time, server, record.trim(), "" };
            }
            if (sms) {
                text.append(fields[0]).append(' ').append(fields[1]).append(": ").append(fields[2]).append('\n');
            } else {
                text.append("<tr><td>").append(fields[0]).append("</td><td>").append(fields[1]).append("</td><td>")
                    .append(fields[2]).append("</td><td>").append(fields[3]).append("</td></tr>\n");
            }
        }
        if (!sms) {
            text.append("</table></body></html>");
        }
        return text.toString();
    }

    private String getEventTypeText() {
        switch (eventType) {
            case 1:
                return JCRMUtil.nls("smtpEventTypeInformational");
            case 2:
                return JCRMUtil.nls("smtpEventTypeWarning");
            case 4:
                return JCRMUtil.nls("smtpEventTypeError");
            default:
                return JCRMUtil.nls("smtpEventTypeOther");
        }
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
