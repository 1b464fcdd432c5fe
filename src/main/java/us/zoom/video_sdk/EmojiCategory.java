/*
 * Plain holder for one group of emojis: its label, name, tag, icon resource id and the CommonEmoji
 * entries in it.
 */
package us.zoom.video_sdk;

import java.util.ArrayList;
import java.util.List;

public class EmojiCategory {
    public String label;
    public String name;
    public String tag;
    /**
     * Android resource id; stays 0 until setIconResource is called.
     */
    public int iconResource;
    /**
     * Created empty by the constructor, and getEmojiList returns this same list, so callers fill
     * the category by adding to it.
     */
    public List<CommonEmoji> emojiList;

    public EmojiCategory(){
        emojiList=new ArrayList<>();
    }


    public List<CommonEmoji> getEmojiList() {
        return emojiList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }


    public void setLabel(String label) {
        this.label = label;
    }

    public int getIconResource() {
        return iconResource;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }
}
