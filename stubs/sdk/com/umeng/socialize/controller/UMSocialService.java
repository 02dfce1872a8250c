// Stand-in for the Umeng social sharing SDK's service type: the app only declares a field of this
// type and never calls it, so it is an empty interface.
package com.umeng.socialize.controller;

public interface UMSocialService {
}
