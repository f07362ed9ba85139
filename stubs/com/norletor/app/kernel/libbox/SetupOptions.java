// Stands in for the kernel library's (libbox) SetupOptions: where the kernel keeps its files.
package com.norletor.app.kernel.libbox;

public final class SetupOptions {
    private String basePath = "";
    private String workingPath = "";
    private String tempPath = "";
    /**
     * In this stub, Libbox.setup hands only the three paths to Kernel.setup, so this flag and
     * logMaxLines are kept but change nothing. In libbox, setup applies them.
     */
    private boolean fixAndroidStack;
    private long logMaxLines;

    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public String getWorkingPath() {
        return workingPath;
    }

    public void setWorkingPath(String workingPath) {
        this.workingPath = workingPath;
    }

    public String getTempPath() {
        return tempPath;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public boolean getFixAndroidStack() {
        return fixAndroidStack;
    }

    public void setFixAndroidStack(boolean fixAndroidStack) {
        this.fixAndroidStack = fixAndroidStack;
    }

    public long getLogMaxLines() {
        return logMaxLines;
    }

    public void setLogMaxLines(long logMaxLines) {
        this.logMaxLines = logMaxLines;
    }
}
