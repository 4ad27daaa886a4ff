/*
 * Handles the two FrameDesign tool buttons: action 0 opens a gallery chooser with request code 1,
 * and any other action toggles the frame container.
 */
package app.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.talnedor.telugubirthdayphotoframes.FrameDesign;

public final class FrameToolClickListener implements View.OnClickListener {

    public final int action;
    public final FrameDesign design;

    public FrameToolClickListener(FrameDesign design, int action) {
        this.action = action;
        this.design = design;
    }

    @Override
    public final void onClick(View view) {
        FrameDesign d = this.design;
        switch (this.action) {
            case 0:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                d.startActivityForResult(Intent.createChooser(intent, "select picture"), 1);
                break;
            default:
                // The first toggle moves selectedFrame from 0 to 1; any other value is kept.
                if(d.selectedFrame == 0){
                    d.selectedFrame = 1;
                }
                // touchEnabled true means the container is hidden, matching FrameSelectListener,
                // so each click flips both the visibility and the flag.
                if (d.touchEnabled) {
                    d.frameContainer.setVisibility(View.VISIBLE);
                    d.touchEnabled = false;
                } else {
                    d.frameContainer.setVisibility(View.GONE);
                    d.touchEnabled = true;
                }
        }
    }
}
