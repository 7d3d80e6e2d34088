/*
 * Wizard page that holds an encryption password and user role entered through its setters.
 * Selection changes clear progress on later pages. Its Next step does nothing.
 */
package com.bratavik.maxview.controller.manageconfig;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

public final class SetEncryptionAttributesBean extends WizBackingBean
{

    public static MaxViewLogger getLogger()
    {
    	return JCRMLogger.getMaxViewLogger();
    }
    
    /**
     * Both stay null until the setters run; a null argument is logged but still stored.
     */
    private volatile String password;
    private volatile String userRole;

    public SetEncryptionAttributesBean()
    {
    }

    /**
     * Nothing is computed on Next; the setters have already stored the entered values.
     */
    @Override
    public void customNext()
    {
    }

    public String getPassword()
    {
        return this.password;
    }

    public String getUserRole()
    {
        return this.userRole;
    }

    @SuppressWarnings("unchecked")
    public void onSelect()
    {
        try {
        	WizardBean wizardBean;
            wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            // Starts just after the current page, so earlier pages keep their visited flags;
            // navList must have an entry for each later page, or the catch below logs the failure.
            for (int beanCount = wizardBean.getCurrentPageIndex() + 1; beanCount < wizardBean.getCurrentBackingBeans().size(); beanCount++)
            {
                // if visited then reset the flag, so that user will be forced to
                // go through the next page
                if (wizardBean.getCurrentBackingBeans().get(beanCount).isVisited())
                {
                    wizardBean.getCurrentBackingBeans().get(beanCount).setVisited(false);
                }
                // hide the navigation image of the following page
                ((WizNavigation) wizardBean.getNavList().get(beanCount)).setShowImage(false);
            }
            this.setChanged(true);
        }
        catch(IndexOutOfBoundsException e) {
        	if(getLogger() != null) {
        		getLogger().error(e);
        	}
        }
    }

    public void setPassword(String password)
    {
        if(password == null) {
        	if(getLogger() != null) {
        		getLogger().trace("password value is null");
        	}
        }
        this.password = password;
    }

    public void setUserRole(String userRole)
    {
        if(userRole == null) {
        	if(getLogger() != null) {
        		getLogger().trace("userRole value is null");
        	}
        }
        this.userRole = userRole;
    }
}
