/*
 * Groups child views and carries this group's position, visibility, scene membership, update ticks
 * and bring-to-front calls down to them. Each child's parent offset is this group's own parent
 * offset plus this group's coordinate. Adding a child registers it on the scene, gives it the
 * group's combined visibility and then re-applies the group's position so the child picks up its
 * offset.
 */
package com.ElteTec.carwash;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewGroupY extends ViewY{

    /**
     * Children in insertion order; this order is also the order of update ticks and bring-to-front
     * calls.
     */
    protected List<ViewY> mListViewY = new ArrayList<>(30);

    public ViewGroupY(int pWidthPix, int pHeightPix) {
        super(pWidthPix,pHeightPix);
    }

    public ViewGroupY() {
        this(0, 0);
    }
    @Override
    public void fSetX(float pX){
        // Children receive the group's absolute position, parent offset plus own coordinate, as
        // their parent offset.
        super.fSetX(pX);
        for(int  i=0;i<mListViewY.size();i++)
            mListViewY.get(i).fSetXParent(mParentX+pX);
    }
    @Override
    public void fSetY(float pY){
        super.fSetY(pY);
        for(int  i=0;i<mListViewY.size();i++)
            mListViewY.get(i).fSetYParent(mParentY+pY);
    }
    @Override
    protected void fSetXParent(float pX) {
        mParentX = pX;
        for(int  i=0;i<mListViewY.size();i++)
            mListViewY.get(i).fSetXParent(mParentX + pX);
        // Re-applying the group's own X pushes the final offset, new parent offset plus own X, to
        // every child.
        fSetX(fGetX());
    }
    @Override
    protected void fSetYParent(float pY) {
        mParentY = pY;
        for(int  i=0;i<mListViewY.size();i++)
            mListViewY.get(i).fSetYParent(mParentY+pY);
        fSetY(fGetY());
    }
    public void fAddView(ViewY view){
        // The child is registered on the scene even when it is already in the list.
        view.fSelfAddOnScene();
        mListViewY.add(view);
        // A child is shown only when both the group's own flag and its parent flag are set.
        view.fSetVisibleParent(mLocalVisible&&mParentVisible);
        // Re-applying the group's position gives the new child its parent offset straight away.
        fSetX(fGetX());
        fSetY(fGetY());
    }
    public void fAddView(ViewY view,int location){
        view.fSelfAddOnScene();
        // An out-of-range index appends instead of throwing; with 3 children, index 5 or -1 adds
        // at the end.
        if(location >=0 && location <=mListViewY.size())mListViewY.add(location,view);
        else mListViewY.add(view);
        view.fSetVisibleParent(mLocalVisible&&mParentVisible);
        fSetX(fGetX());
        fSetY(fGetY());
    }
    public void fRemoveView(ViewY view){
        // Detaches the view, and a group's children with it, from the frame layout.
        view.fSelfRemoveOnScene();
        // Scene removal happens even when the view is not a child of this group.
        if(mListViewY.contains(view))mListViewY.remove(view);
    }
    @Override
    public void fSelfAddOnScene() {
        super.fSelfAddOnScene();
        for(int  i=0;i<mListViewY.size();i++)mListViewY.get(i).fSelfAddOnScene();
    }
    @Override
    public void fSelfRemoveOnScene() {
        super.fSelfRemoveOnScene();
        for(int  i=0;i<mListViewY.size();i++)mListViewY.get(i).fSelfRemoveOnScene();
    }
    @Override
    protected void fOnUpdate(float time) {
        // A hidden group skips its own fUpdate and the ticks of all its children.
        if(mParentVisible && mLocalVisible) {
            fUpdate(time);
            for (int i = 0; i < mListViewY.size(); i++) mListViewY.get(i).fOnUpdate(time);
        }
    }
    @Override
    protected void fSetVisibleParent(boolean visible) {
        super.fSetVisibleParent(visible);
        for(int i=0;i<mListViewY.size();i++) mListViewY.get(i).fSetVisibleParent(mLocalVisible&&mParentVisible);
    }
    @Override
    public void fSetVisible(boolean visible) {
        super.fSetVisible(visible);
        for(int i=0;i<mListViewY.size();i++) mListViewY.get(i).fSetVisibleParent(mLocalVisible&&mParentVisible);
    }
    @Override
    public void bringToFront() {
        super.bringToFront();
        // Each child is brought to front after the group itself, in list order.
        for(int i=0;i<mListViewY.size();i++) mListViewY.get(i).bringToFront();
    }
}
