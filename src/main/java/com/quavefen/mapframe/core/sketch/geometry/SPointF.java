/*
 * Builds the path either all at once from varargs indices or as an empty builder that appendIndex
 * grows one index at a time. The constructors taking only a point leave path null, and getPath
 * then returns null.
 */
package com.quavefen.mapframe.core.sketch.geometry;

import android.graphics.PointF;

/**
 * describe :屏幕点，附带以'.'分隔的结构路径下标
 */
public class SPointF extends PointF {
    public StringBuilder path;

    public SPointF(float x,float y,int... index){
        super(x,y);
        path = new StringBuilder();
        // The separator goes only between indices: (x, y, 1, 0, 3) gives "1.0.3", and a single
        // index gives just that number.
        for(int i = 0;i<index.length;i++){
            path.append(index[i]);
            //若不是最后一个，添加个分割
            if(i!=index.length-1){
                path.append('.');
            }
        }
    }
    public SPointF(PointF pointF,int... index){
        super(pointF.x,pointF.y);
        path = new StringBuilder();
        for(int i = 0;i<index.length;i++){
            path.append(index[i]);
            //若不是最后一个，添加个分割
            if(i!=index.length-1){
                path.append('.');
            }
        }
    }
    /**
     * Java prefers this fixed-arity overload over the varargs one, so SPointF(x, y, 5) makes an
     * empty path with capacity 5, not the path "5".
     */
    public SPointF(float x,float y,int initCapacity){
        super(x,y);
        path = new StringBuilder(initCapacity);
    }
    public SPointF(PointF pointF,int initCapacity){
        super(pointF.x,pointF.y);
        path = new StringBuilder(initCapacity);
    }
    public String getPath(){
        if(path==null){
            return null;
        }
        return path.toString();
    }
    public SPointF(PointF pointF){
        super(pointF.x,pointF.y);
    }

    public SPointF(float x, float y) {
        super(x,y);
    }

    /**
     * Starting empty, appendIndex(2) then appendIndex(5) gives "2.5"; returning this allows
     * chained calls.
     */
    public SPointF appendIndex(int index){
        if(path==null){
            path = new StringBuilder();
        }
        if(path.length()==0){
            path.append(index);
        }else {
            path.append(".").append(index);
        }
        return this;
    }


}
