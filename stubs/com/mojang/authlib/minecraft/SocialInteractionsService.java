// Stand-in for Mojang's authlib: the social interactions service (a type only).
package com.mojang.authlib.minecraft;

public interface SocialInteractionsService {}
