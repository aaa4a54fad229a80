package com.lorbezo.sushisensorapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.databinding.InformationCardViewBinding;
import com.lorbezo.sushisensorapp.units.UnitConverter;
import com.lorbezo.sushisensorapp.util.ChannelMaskUtils;

/**
 * 각각의 type별 화면표시 View
 */
public class InformationCardView extends FrameLayout {

    private String titleText;
    private String subtitleText;
    private InformationCardViewBinding binding;
    private Drawable defaultIcon;

    /**
     * 생성자
     * @param context 컨텍스트
     */
    public InformationCardView(Context context) {
        this(context, null);
    }

    /**
     * 생성자
     * @param context 컨텍스트
     * @param attrs 속성
     */
    public InformationCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 생성자
     * @param context 컨텍스트
     * @param attrs 속성
     * @param defStyleAttr 기본 스타일 속성
     */
    public InformationCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        // Inflates and attaches the layout to this view, so the binding is ready before attributes
        // are applied.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.information_card_view, this, true);
        defaultIcon = binding.iconImage.getDrawable();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InformationCardView);

        // Styleable indexes 0 and 3 map to value and unit texts; empty values keep the layout's
        // defaults.
        titleText = typedArray.getString(0);
        subtitleText = typedArray.getString(3);

        typedArray.recycle();

        if (!TextUtils.isEmpty(titleText)) {
            binding.valueText.setText(titleText);
        }

        if (!TextUtils.isEmpty(subtitleText)) {
            binding.unitText.setText(subtitleText);
        }
    }

    /**
     * 상태 아이콘을 업데이트
     * @param mask 상태 값
     */
    public void setIcon(int mask) {
        // Levels 32768 and 4096 show their status icons; any other level restores the layout's
        // default icon.
        int status = ChannelMaskUtils.getModeFlag(mask);
        if (status == 32768) {
            binding.iconImage.setImageResource(R.mipmap.icon_status_failure);
        } else if (status == 4096) {
            binding.iconImage.setImageResource(R.mipmap.icon_status_maintenance_required);
        } else {
            binding.iconImage.setImageDrawable(defaultIcon);
        }
    }

    /**
     * 사용 여부 설정
     * @param isUsed false이면 보조 텍스트를 숨김
     */
    public void setUsed(boolean isUsed) {
        // Hiding is one-way here; setInfo makes the subtitle visible again for non-0x02 types.
        if (!isUsed) {
            binding.subtitleText.setVisibility(INVISIBLE);
        }
    }

    /**
     * 값 설정
     * @param value 속성 값
     */
    public void setValue(String value) {
        // Empty or null values leave the current unit text unchanged.
        if (!TextUtils.isEmpty(value)) {
            binding.unitText.setText(value);
        }
    }

    /**
     * 각각의 type별 단위 표시 설정
     * @param type 정보 type
     * @param unit 단위
     */
    public void setInfo(int type, int unit) {
        String infoTitle = UnitConverter.getUnitLabel(type, unit);
        if (!TextUtils.isEmpty(infoTitle)) {
            // Type 0x02 labels go to the title; every other type goes to the subtitle. An empty
            // label changes nothing.
            if (type == 0x02) {
                if (binding.titleText.getVisibility() == GONE) {
                    binding.titleText.setVisibility(VISIBLE);
                }
                binding.titleText.setText(infoTitle);
            } else {
                if (binding.subtitleText.getVisibility() == INVISIBLE) {
                    binding.subtitleText.setVisibility(VISIBLE);
                }
                binding.subtitleText.setText(infoTitle);
            }
        }
    }
}
