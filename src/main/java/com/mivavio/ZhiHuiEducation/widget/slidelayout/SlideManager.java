package com.mivavio.ZhiHuiEducation.widget.slidelayout;

/**
 * Keeps at most one SlideLayout of a list open.
 */
public class SlideManager {
    private SlideLayout openLayout;

    public void onChange(SlideLayout layout, boolean isOpen) {
        if (isOpen) {
            openLayout = layout;
        } else if (openLayout == layout) {
            openLayout = null;
        }
    }

    /**
     * Closes the open row if it is not layout; true when one was closed.
     */
    public boolean closeAll(SlideLayout layout) {
        // Returns false for the touched row itself and for a recorded row that is already closed.
        if (openLayout != null && openLayout != layout && openLayout.isOpen()) {
            openLayout.close();
            return true;
        }
        return false;
    }
}
