/*
 * Describes one emoji occurrence in text: the start and end positions it covers, the drawable
 * resource to show, its type and index, and its shortcut and replacement strings. Each of the four
 * constructors fills a different subset of these, and any field a constructor skips keeps Java's
 * default of 0.
 */
package us.zoom.video_sdk;

public class EmojiSpan {
    public   int start;
    public   int end ;
    public   int drawResource;
    public   int type;
    public   int index ;
    /**
     * shortCut and repStr are final, so every constructor must set them; the position-only
     * constructors use empty strings.
     */
    public final String shortCut ;
    public final String repStr ;

    public EmojiSpan(int start, int end, int drawResource, int type, int index, String shortCut, String repStr) {
        this.start = start;
        this.end = end;
        this.drawResource = drawResource;
        this.type = type;
        this.index = index;
        this.shortCut = shortCut;
        this.repStr = repStr;
    }

    /**
     * type and index stay 0 with this constructor.
     */
    public EmojiSpan(int start, int end, int drawResource) {
        this.start = start;
        this.end = end;
        this.drawResource = drawResource;
        this.shortCut = "";
        this.repStr="";
    }

    /**
     * start and end stay 0 here; as public non-final fields they can be assigned afterward.
     */
    public EmojiSpan(int drawResource, int type, int index, String shortCut, String repStr) {
        this.drawResource = drawResource;
        this.type = type;
        this.index = index;
        this.shortCut = shortCut;
        this.repStr = repStr;
    }

    public EmojiSpan(int start, int end) {
        this.start = start;
        this.end = end;
        this.shortCut = "";
        this.repStr="";
    }

    public int getDrawResource() {
        return drawResource;
    }

    public int getEnd() {
        return end;
    }

    public int getType() {
        return type;
    }

    public int getStart() {
        return start;
    }

    public int getIndex() {
        return index;
    }

    public String getShortCut() {
        return shortCut;
    }

    public String getRepStr() {
        return repStr;
    }
}
