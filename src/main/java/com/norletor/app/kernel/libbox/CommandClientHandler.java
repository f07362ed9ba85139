/*
 * Callback contract for a command client, covering connect and disconnect, clash mode setup and
 * changes, status, outbound groups and items, connection events, and log writing, clearing and
 * default level.
 */
package com.norletor.app.kernel.libbox;

public interface CommandClientHandler {
   void disconnected(String message);

   void writeGroups(OutboundGroupIterator groups);

   void connected();

   void updateClashMode(String newMode);

   void initializeClashMode(StringIterator modeList, String currentMode);

   void writeStatus(StatusMessage message);

   void writeOutbounds(OutboundGroupItemIterator outbounds);

   void writeConnectionEvents(ConnectionEvents events);

   void clearLogs();

   void writeLogs(LogIterator messageList);

   void setDefaultLogLevel(int level);
}
