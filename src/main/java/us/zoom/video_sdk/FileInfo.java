/*
 * Mutable record of one file: its local file name, the name shown to users, its size, MIME type
 * and extension. The constructor sets all five, and each can be changed later through a setter.
 */
package us.zoom.video_sdk;

public class FileInfo {
    public  String fileName;
    public  String displayName;
    /**
     * Size as given by the caller; the class applies no unit or range check.
     */
    public  long size;
    public String mimeType;
    public String ext;

	/**
	 * The first argument becomes fileName and the second displayName, so the local name and the
	 * visible name can differ.
	 */
	public FileInfo(String fileNameInLocal, String fileDisplayName, long size, String mimeType, String ext) {
		this.fileName=fileNameInLocal;
        this.displayName=fileDisplayName;
        this.size=size;
        this.mimeType=mimeType;
        this.ext = ext;
	}

    public String getDisplayName() {
        return displayName;
    }

    public String getExt() {
        return  ext;
    }

    public String getFileName() {
        return fileName;
    }
    public String getMimeType() {
        return mimeType;
    }

    public long getSize() {
        return   size;
    }
    public void  setDisplayName(String displayName) {
        this.displayName=displayName;
    }

    public void  setExt(String ext) {
        this.ext=ext;
    }

    public void setFileName(String fileName) {
        this.fileName=fileName;
    }

    public void setMimeType(String mimeType) {
        this.mimeType=mimeType;
    }

    public void setSize(long size) {
        this.size=size;
    }
}
