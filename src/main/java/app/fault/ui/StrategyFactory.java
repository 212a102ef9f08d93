/*
 * Tab configuration strategy for a TabLayoutMediator. It labels tabs 0 to 2 of the fault screen as
 * device repair request, fault handling and fault list. Higher positions get no label set. It also
 * offers a helper that wraps a byte range in a stream.
 */
package app.fault.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;

/**
 * Names the fault tabs; kind is kept but not read.
 */
public final class StrategyFactory implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public StrategyFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Wraps length bytes of buffer, starting at offset, in a ByteArrayInputStream that reads the
     * caller's array directly without copying it.
     */
    public InputStream construct(byte[] buffer, int offset, int length) {
        return new ByteArrayInputStream(buffer, offset, length);
    }

    @Override  //TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText("设备报修");
                break;
            case 1:
                tab.setText("故障处理");
                break;
            case 2:
                tab.setText("故障清单");
                break;
        }
    }
}
