/*
 * Plain mutable holder for one agreement flag, which stays false until setAgreement is called.
 */
package cn.com.gallavik.yunongtong.event;

public class AgreementEvent{

    private boolean isAgreement;

    public boolean isAgreement() {
        return isAgreement;
    }

    public void setAgreement(boolean agreement) {
        isAgreement = agreement;
    }
}
