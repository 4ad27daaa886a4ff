/*
 * Applies the frame at index in frameIds to the preview, closes the frame container and sets
 * touchEnabled, the flag FrameToolClickListener reads to know the container is closed.
 */
package app.listeners;

import android.view.View;

import com.talnedor.telugubirthdayphotoframes.FrameDesign;

public final class FrameSelectListener implements View.OnClickListener {

    public final FrameDesign frame;
    public final int index;

    public FrameSelectListener(FrameDesign frameDesign, int i) {
        this.frame = frameDesign;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        FrameDesign fd = this.frame;
        fd.mainImage.setVisibility(View.VISIBLE);
        fd.previewImage.setBackgroundResource(fd.frameIds[index]);
        fd.frameContainer.setVisibility(View.GONE);
        fd.touchEnabled = true;
    }
}
