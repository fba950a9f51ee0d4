// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (cachapa's expandable-layout library,
// not served here): a FrameLayout that shows or hides its content, without the animation.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * The el_expanded attribute is not read, so a layout cannot start it expanded.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts collapsed, as the library does without el_expanded.
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        setVisibility(GONE);
    }
}
