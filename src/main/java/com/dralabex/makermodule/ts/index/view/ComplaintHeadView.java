/*
 * A header holding a title and two ComplaintHeadItemView cards, which stay invisible until
 * refreshData supplies a ComplaintCardBean. The first card is styled as type 0 with the bean's
 * complaint text, and the second as type 1 with its customer service text. This view listens to
 * both cards itself and keeps the last bean. It turns a card's button tap into one of two
 * IComplaintHeadListener calls, reading the kept bean for the service target.
 */
package com.dralabex.makermodule.ts.index.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralabex.makermodule.R;
import com.dralabex.makermodule.ts.index.bean.ComplaintCardBean;

public class ComplaintHeadView extends FrameLayout implements ComplaintHeadItemView.ComplaintHeadItemViewListener
{


    private ComplaintHeadItemView item1;
    private ComplaintHeadItemView item2;

    private TextView mTitleView;

    private IComplaintHeadListener iIComplaintHeadListener;

    public void setIComplaintHeadListener(IComplaintHeadListener iIComplaintHeadListener) {
        this.iIComplaintHeadListener = iIComplaintHeadListener;
    }

    public ComplaintHeadView(@NonNull Context context)
    {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_complaint_head,this);
        initUI();
    }

    public ComplaintHeadView(@NonNull Context context, @Nullable AttributeSet attrs)
    {

        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_complaint_head,this);
        initUI();
    }

    private void initUI()
    {
        item1 = findViewById(R.id.ts_top_view_1);
        item1.setComplaintHeadItemViewListener(this);
        item2 = findViewById(R.id.ts_top_view_2);
        item2.setComplaintHeadItemViewListener(this);
        mTitleView = findViewById(R.id.ts_top_title);
        // INVISIBLE rather than GONE keeps the cards' space reserved, so the layout does not shift
        // when the data arrives.
        item1.setVisibility(INVISIBLE);
        item2.setVisibility(INVISIBLE);
    }

    /**
     * Holds the last bean from refreshData and is null until then, which onClickSentBtn checks
     * before reading the target.
     */
    private ComplaintCardBean cardBean;
    public void refreshData(ComplaintCardBean cardBean){
        this.cardBean = cardBean;
        hiddenTitle(false);
        item1.setVisibility(VISIBLE);
        item2.setVisibility(VISIBLE);
        // Precondition: cardBean, its complaint and its customer service must all be non-null,
        // because they are read here without checks.
        item1.showData(0, cardBean.getComplaint().getTitle(), cardBean.getComplaint().getSub_text());
        item2.showData(1, cardBean.getCustomer_service().getTitle(), cardBean.getCustomer_service().getSub_text());
    }



    public void hiddenTitle(boolean hidden){
        if(hidden){
            mTitleView.setVisibility(INVISIBLE);
        }else{
            mTitleView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClickSentBtn(ComplaintHeadItemView view) {
        // Cards are matched by reference, so a view other than item1 or item2 is ignored.
        if(view == item1){
            if(iIComplaintHeadListener != null){
                iIComplaintHeadListener.onClickSendComplaint();
            }
        }else if(view == item2){
            if(iIComplaintHeadListener != null){
                // If the bean, its customer service or its target is missing, an empty string is
                // passed instead; for example, a tap before any refreshData still reaches
                // onClickSendService with "".
                if(cardBean != null && cardBean.getCustomer_service() != null && cardBean.getCustomer_service().getTarget() != null){
                    iIComplaintHeadListener.onClickSendService(cardBean.getCustomer_service().getTarget());
                }else{
                    iIComplaintHeadListener.onClickSendService("");
                }
            }
        }
    }
}
