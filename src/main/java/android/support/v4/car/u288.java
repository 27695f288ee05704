package android.support.v4.car;

/**
 * 步数监听
 */
public interface u288 {
    void Ϳ(int num);
}
